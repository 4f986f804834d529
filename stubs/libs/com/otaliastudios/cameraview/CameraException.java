/*
 * Stand-in for otaliastudios CameraException (see CameraView): a camera failure and its reason.
 */
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public static final int REASON_VIDEO_FAILED = 5;
    private final int reason;

    public CameraException(int reason) {
        super("camera failure, reason " + reason);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
