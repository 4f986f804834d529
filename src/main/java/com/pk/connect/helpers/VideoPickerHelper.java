package com.pk.connect.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import listeners.CropResultListener;

/**
 * Picks one video from the camera or the gallery for a screen. The caller's code is kept across
 * the pick and handed back with the video's Uri to CropResultListener.onImagePicked; the camera
 * and gallery answer under REQUEST_CAMERA and REQUEST_GALLERY, which the screen passes on to
 * onActivityResult.
 */
public class VideoPickerHelper {
    public static final int REQUEST_CAMERA = 1611;
    public static final int REQUEST_GALLERY = 1612;

    private final Activity activity;
    private final CropResultListener listener;
    private int pendingCode;

    private VideoPickerHelper(Activity activity, CropResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static VideoPickerHelper create(Activity activity, CropResultListener listener) {
        return new VideoPickerHelper(activity, listener);
    }

    /** Opens the camera to record a video. */
    public void capture(int code) {
        pendingCode = code;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAMERA);
    }

    public void pickFromGallery(int code) {
        pendingCode = code;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    /** The recorded or chosen video comes back as the result's data. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Uri uri = data.getData();
        if ((requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) && uri != null) {
            listener.onImagePicked(uri, pendingCode);
        }
    }

    /** The camera and gallery intents need no permission of this app, so none is asked for or answered. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
