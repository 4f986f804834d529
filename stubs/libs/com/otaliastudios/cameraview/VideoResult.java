/*
 * Stand-in for otaliastudios VideoResult (see CameraView): the recorded file and why the
 * recording ended.
 */
package com.otaliastudios.cameraview;

import java.io.File;

public class VideoResult {
    public static final int REASON_USER = 0;
    public static final int REASON_MAX_SIZE_REACHED = 1;
    public static final int REASON_MAX_DURATION_REACHED = 2;

    private final File file;
    private final int terminationReason;

    VideoResult(File file, int terminationReason) {
        this.file = file;
        this.terminationReason = terminationReason;
    }

    public File getFile() {
        return file;
    }

    public int getTerminationReason() {
        return terminationReason;
    }
}
