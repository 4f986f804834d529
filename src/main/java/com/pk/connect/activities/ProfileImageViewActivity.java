/*
 * Lets the user replace their profile picture and reports to the caller whether it changed. The
 * toolbar's right icon opens a camera or gallery dialog. The picker calls onImagePicked, which
 * sends the image to a square cropper that writes to a new file. The crop result comes back
 * through onActivityResult, then processImageUri shows a preview and uploads the file with
 * Uploader. The uploaded URL goes to the profile-update endpoint. When the server answers with
 * CODE 200, the new image URL is saved in prefs and the activity finishes with RESULT_OK. The
 * fields imageUri, requestCode, isUploading and isProfileUpdated carry state between these
 * asynchronous steps.
 */
package com.pk.connect.activities;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import valdebex.com.imagecropper.cicularcropper.CropImageView;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.models.profile.ProfileModelGetRequest;
import com.pk.connect.models.profile.RESULT;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import databinding.ActivityProfileImageViewBinding;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.common.CircleTransform;

import app.common.AppConstants;
import app.common.PrefsManager;

import listeners.CropResultListener;

import uploadlistener.UploadListener;

import uploader.Uploader;

import uploadmodels.UploadRequest;

public class ProfileImageViewActivity
        extends BaseActivity
        implements CropResultListener {

    /**
     * Created in onCreate with this activity as both host and listener; activity and permission
     * results are forwarded to it.
     */
    @SuppressLint("StaticFieldLeak")
    private ImagePickerHelper imagePicker;
    /**
     * Output file for the cropper, set in onImagePicked before the cropper starts and read back
     * when the crop result arrives.
     */
    private Uri imageUri;
    private ActivityProfileImageViewBinding binding;
    /**
     * filePath is the local path of the cropped file; imageUrl is the remote URL the uploader
     * reports on success.
     */
    private String filePath = "", imageUrl;
    private Uploader uploader;
    /**
     * True from the uploader's onStart until onSuccess, onError or onCancel; onBackPressed refuses
     * to leave while it is set.
     */
    private boolean isUploading;
    private RESULT profileResult;
    /**
     * Chooses between RESULT_OK and RESULT_CANCELED when the activity finishes.
     */
    private boolean isProfileUpdated = false;
    /**
     * Keeps the picker's request code across the cropper round trip, since the crop result arrives
     * under the cropper's own code.
     */
    private int requestCode = 0;

    /**
     * Each upload gets a freshly generated .jpg name, so repeated uploads do not reuse a file
     * name; type, quality and folder are fixed values.
     */
    private UploadRequest createUploadRequest(String path) {
        UploadRequest request = new UploadRequest();
        request.setType("1");
        request.setFileName(AppUtils.generateFileName(".jpg"));
        request.setQuality(String.valueOf(-1));
        request.setFolder("sample");
        request.setFilePath(path);
        return request;
    }

    private void processImageUri(Uri uri, int requestCode) {
        if (uri != null) {
            // The only caller passes imageUri itself, so reading the field here gives the same
            // path as uri.
            filePath = imageUri.getPath();
            try {
                // The cropped file is previewed at once; load failures are swallowed so the upload
                // still starts.
                Picasso.get().load(uri).error(R.drawable.empty_image_placeholder).into(binding.ivProfileImage);
            } catch (Exception ignored) {
            }
            if (filePath != null && !filePath.equalsIgnoreCase("")) {
                startUpload(filePath, requestCode);
            }

        }
    }

    /**
     * Dialog rows map by index: 0 camera, 1 gallery, 2 cancel; requestCode is handed to the picker
     * so it returns through onImagePicked.
     */
    private void showImageSourceDialog(int requestCode) {
        CharSequence[] items = {
                getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.cap_c_cancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    imagePicker.openCamera(requestCode);
                } else if (item == 1) {
                    imagePicker.openGallery(requestCode);
                } else if (item == 2) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * If the stored "user_image" URL is null or empty, the view keeps whatever it shows now, for
     * example the local crop preview.
     */
    private void loadUserImage() {
        if (PrefsManager.getInstance().getString(this, "user_image") != null &&
                !PrefsManager.getInstance().getString(this, "user_image").equals("")) {
            Picasso.get()
                    .load(PrefsManager.getInstance().getString(this, "user_image"))
                    .placeholder(R.drawable.ic_vector_person_placeholder)
                    .error(R.drawable.ic_vector_person_placeholder)
                    .transform(new CircleTransform())
                    .into(binding.ivProfileImage);
        }

    }

    private void startUpload(String path, int requestCode) {
        // Only 1701, the code the toolbar's right icon passes, starts an upload; any other code,
        // including the 0 left after a reset, does nothing.
        if (requestCode == 1701) {
            // A new Uploader is built and configured on every call, so no upload state is shared
            // between attempts.
            uploader = new Uploader();
            uploader.configure(
                    AppConstants.CLOUD_NAME,
                    AppConstants.API_KEY,
                    AppConstants.API_SECRET,
                    AppConstants.UPLOAD_PRESET);
            uploader.attachContext(this);
            // These callbacks keep isUploading and the progress bar in step; success chains
            // straight into the profile update with the returned URL.
            UploadListener listener = new UploadListener() {
                @Override
                public void onStart(UploadRequest request) {
                    isUploading = true;
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(UploadRequest request) {
                    isUploading = false;
                    imageUrl = request.getUrl();
                    updateProfileField("profileImage", imageUrl);
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e, UploadRequest request) {
                    isUploading = false;
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.showToast(ProfileImageViewActivity.this, getString(R.string.failure_msg));
                }

                @Override
                public void onCancel(UploadRequest request) {
                    isUploading = false;
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(UploadRequest request, int progress) {
                    // Progress only re-shows the bar; no percentage is displayed.
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            };
            uploader.setCallback(listener);
            uploader.upload(createUploadRequest(path));
        }

    }

    /**
     * Sends a one-entry map to the profile-update endpoint behind a full-screen loader and parses
     * the raw body with Gson.
     */
    private void updateProfileField(String key, String value) {
        AppUtils.showLoader(this, "#FFFFFF");
        ApiInterface apiService = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        Call<ResponseBody> call = apiService.updateProfile(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                AppUtils.hideLoader();
                ProfileModelGetRequest profileGetRequest;
                try {
                    profileGetRequest = new Gson().fromJson(response.body().string(), ProfileModelGetRequest.class);
                    // On 200 the server's image URL replaces the stored one. onBackPressed then
                    // finishes with RESULT_OK, because isUploading is already false and
                    // isProfileUpdated is now true.
                    if (profileGetRequest.getCODE() == 200) {
                        profileResult = profileGetRequest.getRESULT();
                        isProfileUpdated = true;
                        PrefsManager.getInstance().putString(ProfileImageViewActivity.this, "user_image", profileResult.getUserImage());
                        loadUserImage();
                        onBackPressed();
                    } else {
                        isProfileUpdated = false;
                        // Reloading from prefs swaps the local preview back to the previously
                        // stored picture.
                        loadUserImage();
                        AppUtils.showToast(ProfileImageViewActivity.this, profileGetRequest.getMESSAGE());
                    }
                } catch (Exception e) {
                    // Reached on a null body, unreadable body or malformed JSON; the user sees the
                    // generic failure message.
                    isProfileUpdated = false;
                    loadUserImage();
                    e.printStackTrace();
                    AppUtils.showToast(ProfileImageViewActivity.this, getString(R.string.failure_msg));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                AppUtils.hideLoader();
                t.printStackTrace();
                loadUserImage();
                isProfileUpdated = false;
                AppUtils.showToast(ProfileImageViewActivity.this, getString(R.string.failure_msg));
            }
        });
    }

    private void setListener() {
        binding.toolbar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageSourceDialog(1701);
            }
        });
    }

    @Override
    public void onImagePicked(Uri resultUri, int requestCode) {
        // Null or relative URIs are ignored without feedback.
        if (resultUri != null && resultUri.isAbsolute()) {
            this.requestCode = requestCode;
            try {
                // An empty file is created as the crop destination; if creation throws, the
                // cropper is never launched.
                imageUri = Uri.fromFile(imagePicker.createImageFile());
                // A 80:80 aspect ratio forces a square crop; the result returns under
                // ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                ImageCropper.activity(resultUri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setBorderLineColor(Color.WHITE)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setAspectRatio(80, 80)
                        .setBorderWidth(5.0F)
                        .setOutputUri(imageUri)
                        .setAutoZoomEnabled(true)
                        .start(ProfileImageViewActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results reach the picker only on RESULT_OK; the picker then calls
        // onImagePicked.
        if (requestCode == ImagePickerHelper.REQUEST_CAMERA || requestCode == ImagePickerHelper.REQUEST_GALLERY) {
            if (resultCode == RESULT_OK) {
                imagePicker.handleActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // Uploads the crop output under the saved code, then clears it so a later crop result
            // without a new pick uploads nothing.
            processImageUri(imageUri, this.requestCode);
            this.requestCode = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while an upload runs, so the listener never updates a finished screen.
        if (isUploading) {
            AppUtils.showToast(this, getString(R.string.please_wait_while_image_is_uploaded));
        } else if (isProfileUpdated) {
            setResult(RESULT_OK);
            supportFinishAfterTransition();
        } else {
            setResult(RESULT_CANCELED);
            supportFinishAfterTransition();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_image_view);
        // binding must exist before loadUserImage and setListener use it.
        loadUserImage();
        setListener();
        imagePicker = ImagePickerHelper.create(this, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the picker continue a camera or gallery request once permission is granted.
        imagePicker.handlePermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the toolbar hidden by supportFinishAfterTransition and keeps the overlay
        // hidden.
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.overlayView.setVisibility(View.GONE);
    }

    @Override
    public void supportFinishAfterTransition() {
        // Both views are hidden before the exit transition so they do not take part in it.
        binding.toolbar.setVisibility(View.GONE);
        binding.overlayView.setVisibility(View.GONE);

        super.supportFinishAfterTransition();
    }

}
