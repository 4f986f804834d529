/*
 * Stand-in for otaliastudios CameraOptions (see CameraView): what an opened camera supports.
 * The stand-in camera reports no options.
 */
package com.otaliastudios.cameraview;

public class CameraOptions {
}
