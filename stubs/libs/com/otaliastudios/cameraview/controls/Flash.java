/*
 * Stand-in for otaliastudios controls.Flash (see CameraView).
 */
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
