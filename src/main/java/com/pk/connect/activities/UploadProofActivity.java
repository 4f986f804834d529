/*
 * Collects an identity proof: an ID type from a spinner, an ID number, and one or two images
 * (front, then optionally back). Each image is picked from the camera or gallery, cropped, then
 * uploaded by its own UploadViewController. The image path runs from showImageSourceDialog, which
 * passes side code 1901 for front or 1902 for back, to onImagePicked, which stores the side and
 * starts the cropper writing to photoUri. onActivityResult then hands the cropped file to
 * handleImageResult and showUploadedImage, which start the upload. The flags frontUploaded,
 * backUploaded and uploading are shared by the upload callbacks, the click handlers and
 * validation. Submit validates, posts a profile update naming the uploaded files and, on success,
 * stores the response as the user profile and finishes with RESULT_OK.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import valdebex.com.imagecropper.cicularcropper.CropImageView;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.models.profile.ProfileModelGetRequest;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import adapters.IdTypeAdapter;

import databinding.UploadProofBinding;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uploader.UploadViewController;

import listeners.CropResultListener;
import listeners.UploadActionListener;

import uploadmodels.UploadRequest;

import app.common.PrefsManager;

public class UploadProofActivity extends BaseActivity implements View.OnClickListener, CropResultListener {

    private ImagePickerHelper imagePicker;
    /**
     * Each flag is set only by its controller's completion callback and cleared on failure, cancel
     * or remove; setFrontUploadVisible can also move back's state into front.
     */
    private boolean frontUploaded = false, backUploaded = false;
    /**
     * Raised when a cropped image is handed to upload and lowered on completion, failure or
     * cancel; validateInputs refuses to submit while it is set.
     */
    private boolean uploading;
    private UploadViewController frontUploadView, backUploadView;
    private UploadProofBinding binding;
    private String idType;
    /**
     * One-based spinner position, for example 3 for the third entry, sent as proof_type;
     * validateInputs treats the value 1 as no type chosen.
     */
    private int idTypePosition;
    /**
     * Side code of the image waiting for its crop result, 1901 or 1902, reset to 0 once the crop
     * result is handled.
     */
    private int pendingSide = 0;
    /**
     * Output file the cropper writes to; onImagePicked replaces it with a fresh temp file for each
     * pick.
     */
    private Uri photoUri = Uri.EMPTY;

    /**
     * Every upload gets a newly generated .jpg file name; the other fields are fixed, and only the
     * path changes per call.
     */
    private UploadRequest buildUploadRequest(String filePath) {
        UploadRequest uploadRequest = new UploadRequest();
        uploadRequest.setType("1");
        uploadRequest.setFileName(AppUtils.generateFileName(".jpg"));
        uploadRequest.setId(String.valueOf(-1));
        uploadRequest.setFolder("sample");
        uploadRequest.setFilePath(filePath);
        return uploadRequest;
    }

    /**
     * The parameter is only null-checked; the path shown and uploaded is read from the photoUri
     * field that the cropper wrote to.
     */
    private void handleImageResult(Uri photoUri, int side) {
        if (photoUri != null) {
            String tempPath = this.photoUri.getPath();
            uploading = true;
            if (tempPath != null && !tempPath.equalsIgnoreCase("")) {
                showUploadedImage(tempPath, side);
            }
        }
    }

    /**
     * The helper is created here and receives this activity as its result listener, so it must
     * exist before any click or permission callback reaches it.
     */
    private void setupUploadViews() {
        binding.tvNext.setText(getString(R.string.Submit));
        imagePicker = ImagePickerHelper.newInstance(this, this);

        frontUploadView = new UploadViewController(binding.uploadSection.uploadFront, this, new UploadActionListener() {
            @Override
            public void onUploadFailed() {
                // A failed front upload also runs setFrontUploadVisible(false), which hides the
                // add-more control and may move a finished back image into the front slot.
                frontUploaded = false;
                uploading = false;
                binding.uploadSection.uploadFront.reset();
                setFrontUploadVisible(false);
            }

            @Override
            public void onUploadCompleted() {
                frontUploaded = true;
                uploading = false;
                setFrontUploadVisible(true);
            }
        });

        backUploadView = new UploadViewController(binding.uploadSection.uploadBack, this, new UploadActionListener() {
            @Override
            public void onUploadFailed() {
                // The back slot has no add-more control, so a failure only clears its flags and
                // view.
                backUploaded = false;
                uploading = false;
                binding.uploadSection.uploadBack.reset();
            }

            @Override
            public void onUploadCompleted() {
                backUploaded = true;
                uploading = false;
            }
        });

        binding.uploadSection.ivAddMore.setImageTintList(ColorStateList.valueOf(Color.BLACK));

    }

    /**
     * proof_image joins the file names with a comma: front a.jpg alone gives a.jpg, and with back
     * b.jpg gives a.jpg,b.jpg. validateInputs requires the front upload before this runs.
     */
    private void submitProof() {
        AppUtils.showProgressDialog(this, "#FFFFFF");

        ApiInterface apiService = ApiClient.createService(this, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        // Sent as 1 only when the front upload finished, which validation already demands.
        map.put("isProofUploaded", String.valueOf(frontUploaded ? 1 : 0));
        map.put("proof_type", String.valueOf(idTypePosition));
        StringBuilder fileNames = new StringBuilder();

        if (frontUploaded) {
            fileNames.append(frontUploadView.uploadRequest.getFileName());
        }

        if (backUploaded) {
            fileNames.append(",");
            fileNames.append(backUploadView.uploadRequest.getFileName());
        }

        map.put("proof_image", fileNames.toString());
        map.put("id_number", binding.etIdNumber.getText().toString().trim());

        apiService.profileUpdate(map)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        AppUtils.hideProgressDialog();
                        AppUtils.showMessage(UploadProofActivity.this, getString(R.string.failure_msg));
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            AppUtils.hideProgressDialog();
                            // On CODE 200 the raw JSON body is stored as the user profile, 401 or
                            // 101 goes to the session-expired handler, and any other code shows
                            // the server's MESSAGE.
                            String body = response.body().string();
                            ProfileModelGetRequest profileModel = new Gson()
                                    .fromJson(body,
                                            ProfileModelGetRequest.class);
                            if (profileModel.getCODE() == 200) {
                                PrefsManager.getInstance().saveString(UploadProofActivity.this, PrefsManager.KEY_USER_PROFILE, body);
                                setResult(RESULT_OK);
                                finish();
                            } else if (profileModel.getCODE() == 401 || profileModel.getCODE() == 101) {
                                AppUtils.handleSessionExpired(UploadProofActivity.this);
                            } else {
                                AppUtils.showMessage(UploadProofActivity.this, profileModel.getMESSAGE());
                            }
                        } catch (Exception e) {
                            // A null body or unparsable JSON lands here and shows a generic error
                            // instead of the server message.
                            AppUtils.hideProgressDialog();
                            AppUtils.showMessage(UploadProofActivity.this, getString(R.string.error));
                        }
                    }
                });
    }

    /**
     * The menu order fixes the indices: 0 is camera, 1 is gallery, 2 is cancel. side is passed on
     * so the picked image returns to the right slot.
     */
    private void showImageSourceDialog(int side) {
        final CharSequence[] items = {getString(R.string.take_photo),
                getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int itemCode) {
                if (itemCode == 0) {
                    imagePicker.takePhoto(side);
                } else if (itemCode == 1) {
                    imagePicker.chooseFromGallery(side);
                } else if (itemCode == 2) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Entries come from R.array.idType in order, and their positions drive the per-type rules in
     * validateInputs.
     */
    private void setupIdTypeSpinner() {
        ArrayAdapter<String> idTypeAdapter = new IdTypeAdapter(this, R.layout.row_spinner_item_black);
        idTypeAdapter.setDropDownViewResource(R.layout.row_dropdown);
        idTypeAdapter.addAll(getResources()
                .getStringArray(R.array.idType));
        binding.spinnerIdType.setAdapter(idTypeAdapter);
    }

    /**
     * These listeners cover only the front slot and Next; the back slot gets its own listener when
     * it is revealed.
     */
    private void setupClickListeners() {
        binding.uploadSection.uploadFront.setOnClickListener(this);
        binding.uploadSection.uploadFront.getThumbnailImageView().setOnClickListener(this);
        binding.uploadSection.uploadFront.setOnUploadCancelListener(this);
        binding.uploadSection.uploadFront.setFileClearActionListener(this);
        binding.uploadSection.uploadFront.setOnUploadActionListener(this);
        binding.uploadSection.uploadFront.getThumbnailImageView().setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    /**
     * Installed each time the back slot is revealed. Cancel and remove both reset the back view
     * and clear backUploaded and uploading, and the upload action opens the source menu with the
     * back side code 1902.
     */
    private void setupBackUploadListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_cancel_upload:
                        backUploadView.cancelUpload();
                        binding.uploadSection.uploadBack.reset();
                        backUploaded = false;
                        uploading = false;
                        break;
                    case R.id.iv_remove:
                        backUploadView.removeFile();
                        binding.uploadSection.uploadBack.reset();
                        uploading = false;
                        backUploaded = false;
                        break;
                    case R.id.tv_file_upload:
                        showImageSourceDialog(1902);
                        break;
                }
            }
        };
        binding.uploadSection.uploadBack.setOnUploadCancelListener(listener);
        binding.uploadSection.uploadBack.setOnUploadActionListener(listener);
        binding.uploadSection.uploadBack.setFileClearActionListener(listener);
    }

    /**
     * The parameter shadows the field. true shows the add-more control, whose click reveals the
     * back slot and wires it. false hides the control and, if a back image is uploaded, moves it
     * into the front.
     */
    private void setFrontUploadVisible(boolean frontUploaded) {
        if (frontUploaded) {
            binding.uploadSection.ivAddMore.setVisibility(View.VISIBLE);
            binding.uploadSection.ivAddMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.uploadSection.ivAddMore.setVisibility(View.GONE);
                    binding.uploadSection.uploadBack.setVisibility(View.VISIBLE);
                    setupBackUploadListeners();
                }
            });
        } else {
            binding.uploadSection.ivAddMore.setVisibility(View.GONE);
            if (backUploaded) {
                // Move the back side image into the front slot
                backUploaded = false;
                this.frontUploaded = true;
                // The controller's request is shared, not copied, so submitProof then reads the
                // back file name as the front one.
                frontUploadView.uploadRequest = backUploadView.uploadRequest;
                binding.uploadSection.ivAddMore.setVisibility(View.VISIBLE);
                // Drawable, name and size are copied before the back view is reset, because reset
                // clears them.
                binding.uploadSection.uploadFront.setFile(binding.uploadSection.uploadBack.getImageDrawable(), binding.uploadSection.uploadBack.getFileName());
                binding.uploadSection.uploadFront.setFileSize(binding.uploadSection.uploadBack.getFileSize(), "KB");
                binding.uploadSection.uploadBack.reset();
                binding.uploadSection.uploadBack.setVisibility(View.GONE);
            }
        }
    }

    private void setupIdTypeListener() {
        binding.spinnerIdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                idType = parent.getItemAtPosition(position).toString();
                // Stored one-based, so the first entry gives 1.
                idTypePosition = parent.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The display names Image File 1 and Image File 2 are fixed labels, not the generated upload
     * file names.
     */
    private void showUploadedImage(String filePath, int requestCode) {
        // 1901 is the front side, anything else the back side
        if (1901 == requestCode) {
            frontUploadView.startUpload(buildUploadRequest(filePath));
            binding.uploadSection.uploadFront.setFile(new BitmapDrawable(filePath), "Image File 1");
        } else {
            backUploadView.startUpload(buildUploadRequest(filePath));
            binding.uploadSection.uploadBack.setFile(new BitmapDrawable(filePath), "Image File 2");
        }

    }

    /**
     * Checks run in order and stop at the first failure with a message: type chosen, number not
     * blank, a length rule for types 1 to 4 (counted after subtracting 1), then front uploaded and
     * no upload in progress. Lengths are counted on the untrimmed text.
     */
    private Boolean validateInputs() {
        if ((idTypePosition - 1) == 0) {
            AppUtils.showMessage(this, getString(R.string.please_select_id_type));
            return false;
        } else if (binding.etIdNumber.length() == 0 || binding.etIdNumber.getText().toString().trim().isEmpty()) {
            AppUtils.showMessage(this, getString(R.string.enter_id_number));
            return false;
        }
        // Both bounds exclude: if the resources were 5 and 20, only lengths 6 to 19 would pass.
        if (((idTypePosition - 1) == 1) &&
                (binding.etIdNumber.length() <= getResources().getInteger(R.integer.voterIdLengthMin) || binding.etIdNumber.length() >= getResources().getInteger(R.integer.voterIdLengthMax))) {
            AppUtils.showMessage(this, getString(R.string.invalid_voters_id_length));
            return false;
        }
        // Needs exactly the configured length and digits only.
        if (((idTypePosition - 1) == 2) &&
                (binding.etIdNumber.length() != getResources().getInteger(R.integer.aadhaarIdLength)
                        || !TextUtils.isDigitsOnly(binding.etIdNumber.getText().toString()))) {
            AppUtils.showMessage(this, getString(R.string.invalid_adhar_id_length));
            return false;
        }

        if (((idTypePosition - 1) == 3) &&
                (binding.etIdNumber.length() != getResources().getInteger(R.integer.panIdLength))) {
            AppUtils.showMessage(this, getString(R.string.invalid_pan_id_length));
            return false;
        }

        if (((idTypePosition - 1) == 4) &&
                (binding.etIdNumber.length() <= getResources().getInteger(R.integer.dlLengthMin) || binding.etIdNumber.length() >= getResources().getInteger(R.integer.dlLengthMax))) {
            AppUtils.showMessage(this, getString(R.string.invalid_dl_id_length));
            return false;
        }

        if (!frontUploaded) {
            AppUtils.showMessage(this, getString(R.string.select_image));
            return false;
        } else if (uploading) {
            AppUtils.showMessage(this, getString(R.string.please_wait_while_file_is_uploaded));
            return false;
        }

        return true;
    }

    @Override
    public void onImagePicked(Uri uri, int requestCode) {
        // Relative or null URIs are ignored. pendingSide is saved before the temp file is created,
        // so an IOException leaves it set but starts no crop.
        if (uri != null && uri.isAbsolute()) {
            pendingSide = requestCode;
            try {
                photoUri = Uri.fromFile(imagePicker.createImageFile());
                // With setFixAspectRatio(false), the 80:80 ratio is only the starting crop box and
                // the user may change it.
                ImageCropper.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setBorderLineColor(Color.WHITE)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setAspectRatio(80, 80)
                        .setFixAspectRatio(false)
                        .setBorderWidth(5.0f)
                        .setOutputUri(photoUri)
                        .setAutoZoomEnabled(true)
                        .start(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results go to the helper only when RESULT_OK. Any other code is
        // checked as a crop result, and a cancelled crop leaves pendingSide unchanged.
        if (requestCode != ImagePickerHelper.REQUEST_CODE_CAMERA && requestCode != ImagePickerHelper.REQUEST_CODE_GALLERY) {
            // the result of the crop screen started in onImagePicked
            if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
                handleImageResult(photoUri, pendingSide);
                pendingSide = 0;
            }
        } else if (resultCode == RESULT_OK) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always closes with RESULT_CANCELED, even during an upload.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The front is reset first, then setFrontUploadVisible(false) may move the back image
            // into the front slot. frontUploaded is cleared only when the front view then reports
            // STATE_EMPTY.
            case R.id.iv_cancel_upload:
                frontUploadView.cancelUpload();
                binding.uploadSection.uploadFront.reset();
                setFrontUploadVisible(false);
                uploading = false;
                if (binding.uploadSection.uploadFront.getState() == widgets.FileUploadView.STATE_EMPTY) {
                    frontUploaded = false;
                }
                break;
            case R.id.iv_remove:
                frontUploadView.removeFile();
                binding.uploadSection.uploadFront.reset();
                setFrontUploadVisible(false);
                if (binding.uploadSection.uploadFront.getState() == widgets.FileUploadView.STATE_EMPTY) {
                    frontUploaded = false;
                }
                break;
            case R.id.tv_file_upload:
                showImageSourceDialog(1901);
                break;
            // Submission needs a network connection first, then a passing validateInputs.
            case R.id.tv_next:
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateInputs())
                        submitProof();
                } else {
                    AppUtils.showMessage(this, getString(R.string.no_internet));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not close it. The window is full width with a wrapped
        // height.
        setFinishOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The content view must be bound before the setup methods, which all reach views through
        // binding; setupUploadViews runs first because it creates the image picker.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_signup_upload_id);
        setupUploadViews();
        setupClickListeners();
        setupIdTypeSpinner();
        setupIdTypeListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the helper can continue the camera or gallery
        // request it began.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
