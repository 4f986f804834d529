package com.pk.connect.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.pk.connect.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import listeners.CropResultListener;

/**
 * Picks one image from the camera or the gallery for a screen. The caller's code (which slot the
 * image is for) is kept across the pick and handed back with the image to
 * CropResultListener.onImagePicked; the camera and gallery themselves answer under
 * REQUEST_CODE_CAMERA and REQUEST_CODE_GALLERY, which the screen passes on to onActivityResult.
 */
public class ImagePickerHelper {
    public static final int REQUEST_CODE_CAMERA = 1601;
    public static final int REQUEST_CODE_GALLERY = 1602;
    public static final int REQUEST_CAMERA = REQUEST_CODE_CAMERA;
    public static final int REQUEST_GALLERY = REQUEST_CODE_GALLERY;
    public static final int CAMERA_REQUEST_CODE = REQUEST_CODE_CAMERA;
    public static final int GALLERY_REQUEST_CODE = REQUEST_CODE_GALLERY;

    private final Activity activity;
    private final CropResultListener listener;
    private int pendingCode;
    private Uri cameraUri;

    private ImagePickerHelper(Activity activity, CropResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static ImagePickerHelper newInstance(Activity activity, CropResultListener listener) {
        return new ImagePickerHelper(activity, listener);
    }

    public static ImagePickerHelper create(Activity activity, CropResultListener listener) {
        return newInstance(activity, listener);
    }

    public static ImagePickerHelper getInstance(Activity activity, CropResultListener listener) {
        return newInstance(activity, listener);
    }

    /** Opens the camera, which writes the photo to a new file. */
    public void takePhoto(int code) {
        try {
            File file = createImageFile();
            pendingCode = code;
            cameraUri = Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.getFileUri(activity, file));
            activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void openCamera(int code) {
        takePhoto(code);
    }

    public void capture(int code) {
        takePhoto(code);
    }

    public void chooseFromGallery(int code) {
        pendingCode = code;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_GALLERY);
    }

    public void openGallery(int code) {
        chooseFromGallery(code);
    }

    public void pickFromGallery(int code) {
        chooseFromGallery(code);
    }

    /** A new empty JPEG file in the app's own pictures folder, which needs no storage permission. */
    public File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        storageDir.mkdirs();
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_CAMERA) {
            listener.onImagePicked(cameraUri, pendingCode);
        } else if (requestCode == REQUEST_CODE_GALLERY && data != null && data.getData() != null) {
            listener.onImagePicked(data.getData(), pendingCode);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** The camera and gallery intents need no permission of this app, so none is asked for or answered. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
