/*
 * Stand-in for otaliastudios CameraListener (see CameraView): the events the stand-in camera
 * reports; every method does nothing unless overridden.
 */
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

public abstract class CameraListener {
    public void onCameraOpened(@NonNull CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(@NonNull CameraException exception) {
    }

    public void onVideoTaken(@NonNull VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
