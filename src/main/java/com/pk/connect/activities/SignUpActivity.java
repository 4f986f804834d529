/*
 * Runs a sign-up flow with three panels in one layout: a registration form, a mobile-verification
 * form keyed by registration number, and an ID-proof form that can take up to two images.
 * Drop-down picks write server ids into fields such as districtId, constituencyId, blockId,
 * panchayatId and genderCode, and submitRegistration sends those fields. Every server reply
 * arrives in onSuccess and is routed by request code. Code 1909 saves the registration number and
 * then requests an OTP with code 1. Code 1 saves the user id and OTP and opens the OTP screen, and
 * code 2 saves the session and opens the main menu. Images go from picker to crop to upload, and
 * cropRequestCode carries 1910 (profile), 1901 (front proof) or 1902 (back proof) across the crop
 * activity.
 */
package com.pk.connect.activities;

import appcore.AddressHelper;
import app.common.AppConstants;
import app.common.PrefsManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionManager;

import valdebex.com.imagecropper.cicularcropper.CropImageView;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

import api.RequestManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.models.addressresponse.AddressDistrict;
import com.pk.connect.models.addressresponse.AssemblyConstituency;
import com.pk.connect.models.addressresponse.AssemblyConstituencyResult;
import com.pk.connect.models.addressresponse.Block;
import com.pk.connect.models.addressresponse.BlockResponse;
import com.pk.connect.models.addressresponse.DistrictResult;
import com.pk.connect.models.addressresponse.Panchayat;
import com.pk.connect.models.addressresponse.PanchayatResponse;
import com.pk.connect.models.signupresponse.SignupRegistrationResponse;
import com.pk.connect.models.signupresponse.SignupResponse;
import com.pk.connect.models.userregistrationresponse.UserRegistrationResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import adapters.IdTypeAdapter;

import bindings.ActivitySignupBinding;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ApiCallback;
import listeners.CropResultListener;
import listeners.UploadActionListener;

/**
 * Serves as the click listener for most views, as the ApiCallback for requests queued through
 * RequestManager, and as the crop listener that ImagePickerHelper calls back with picked images.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener, ApiCallback, CropResultListener {

    /**
     * Recreated on every profile-image upload in uploadImage, so each upload gets its own callback
     * wiring.
     */
    private uploader.Uploader profileImageUploader;
    /**
     * Set only by the profile uploader's onSuccess. submitRegistration sends it as user_image only
     * when it is non-null and non-empty, so a registration submitted before the upload finishes
     * carries no image.
     */
    private String uploadedImageUrl;
    /**
     * True from the uploader's onStart until onSuccess, onError or onCancel. While it is true,
     * taps on the profile image or camera icon do not reopen the image-source dialog.
     */
    private boolean uploadingImage;
    /**
     * Labels shown in drop-downs and indexed by popup position in applySelection. genderNames is
     * loaded in showSignUpForm, and partyNames is cached after the first fetch. blockNames and
     * panchayatNames are rebuilt on every fetch and end with an extra "other" label.
     */
    private String[] genderNames
            , partyNames
            , blockNames
            , panchayatNames;
    /**
     * Last parsed address responses. applySelection maps a popup position back to an id through
     * these lists, so each must be the same list whose names were shown.
     */
    private AssemblyConstituency constituencyResponse;
    private AddressDistrict districtResponse;
    private BlockResponse blockResponse;
    private PanchayatResponse panchayatResponse;

    /**
     * Output file for the cropper, created in onImagePicked. onActivityResult reads the cropped
     * image from here because the crop result intent is not used.
     */
    private Uri imageUri;
    @SuppressLint("StaticFieldLeak")
    private ImagePickerHelper mediaHelper;
    /**
     * Holds the upload request code between onImagePicked and the crop result, because the crop
     * activity uses its own request code. It is reset to 0 once the result is handled.
     */
    private int cropRequestCode = 0;

    private ActivitySignupBinding binding;
    /**
     * Mirrors the terms checkbox and starts true. Both validateRegistration and validateProof
     * refuse to submit while it is false.
     */
    private boolean termsAccepted = true;
    /**
     * Set by the upload controllers' callbacks. validateProof requires the front flag, and
     * submitIdProof uses both flags to decide which URLs go into proof_image.
     */
    private boolean hasFrontImage = false;
    private boolean hasBackImage = false;
    private boolean passwordVisible = false;
    /**
     * Set when the register panel is opened from the landing layout. While it is true, back
     * returns to the sign-up form instead of leaving the activity.
     */
    private boolean registerScreenShown = false;
    /**
     * blockId and panchayatId stay "0" until a real block or panchayat is picked, and return to
     * "0" when "other" is chosen. genderCode starts at "3" until a gender is picked. districtId
     * starts null until a district is selected.
     */
    private String districtId, constituencyId = "", partyName = "", blockId = "0", panchayatId = "0", genderCode = "3";
    /**
     * 1-based position of the chosen proof type, written by the spinner listener and sent as
     * proof_type.
     */
    private int proofType;

    /**
     * Controllers for the front and back proof slots. Their uploadRequest objects supply the URLs
     * that submitIdProof joins.
     */
    private uploader.UploadViewController frontUploadHelper;
    private uploader.UploadViewController backUploadHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound before any panel is shown, because the show methods and every
        // listener setup reach views through binding.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        // Screen routing based on saved state
        if (PrefsManager.getInstance().getBoolean(this, "VERIFICATION_REQUIRED")) {
            showVerificationForm();
        } else {
            showSignUpForm();
        }

        // Listeners and the proof spinner are wired after the starting panel is chosen. The upload
        // controllers created here are needed by the front-slot click cases in onClick.
        setupListeners();
        setupProofSpinner();
        setupProofSpinnerListener();
        // The helper receives this activity as its callback target, so picked images come back
        // through onImagePicked.
        mediaHelper = ImagePickerHelper.create(this, this);
    }

    @Override
    public void onClick(View v) {
        // Starting the transition before the switch lets any visibility change made by the chosen
        // case animate.
        TransitionManager.beginDelayedTransition(binding.rootLayout); // animate layout changes

        switch (v.getId()) {
            case R.id.tv_send_otp -> {
                // The OTP request needs a network connection and a non-empty registration number.
                // Otherwise only a toast is shown.
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateMobile()) {
                        sendRegistrationOtp();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
            }

            case R.id.tv_register -> {
                // Setting the flag here makes a later back press return to the sign-up form
                // through onBackPressed.
                registerScreenShown = true;
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.landingLayout.setVisibility(View.GONE);
                binding.idProofForm.getRoot().setVisibility(View.GONE);
                binding.verificationForm.getRoot().setVisibility(View.GONE);
                binding.signupForm.getRoot().setVisibility(View.VISIBLE);
            }

            case R.id.tv_submit_registration -> {
                // A registration is sent only when online and only after every check in
                // validateRegistration passes.
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateRegistration()) {
                        submitRegistration();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
            }

            // Both the action bar's left icon and the "already login" row go through
            // onBackPressed, so on the register panel they return to the form instead of closing.
            case R.id.iv_left_icon, R.id.linAlreadyLogin -> onBackPressed();

            case R.id.et_party_name -> {
                // Scrolling to the bottom before opening the popup keeps the field and its
                // drop-down on screen.
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());

                // Party names are fetched only while nothing non-empty is cached. setPartyNames
                // stores the result and opens the popup, so the first tap and later taps show the
                // same drop-down.
                if (partyNames == null || partyNames.length == 0) {
                    AddressHelper.fetchPartyNames(this, this::setPartyNames);
                } else {
                    showDropDown(binding.signupForm.etPartyName, binding.signupForm.etPartyName, partyNames);
                }
            }

            // Blocks are fetched on every tap with the current districtId and are not cached, so
            // they follow a changed district.
            case R.id.et_block -> AddressHelper.fetchBlocks(this, districtId, this::setBlocks);

            // Panchayats are looked up by blockId, which is "0" after "other" was chosen for the
            // block.
            case R.id.et_panchayat -> AddressHelper.fetchPanchayats(this, blockId, this::showPanchayatPopup);

            case R.id.et_gender ->
                    showDropDown(binding.signupForm.etGender, binding.signupForm.etGender, genderNames);

            case R.id.et_preferred_lang -> {
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                showDropDown(binding.signupForm.etPreferredLang, binding.signupForm.etPreferredLang, languageNames());
            }

            case R.id.et_district -> {
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                // districtResponse is assigned whenever a district reply parses. From then on,
                // taps build the list from it without another request.
                if (districtResponse == null) {
                    fetchDistricts();
                } else {
                    showDropDown(binding.signupForm.etDistrict, binding.signupForm.etDistrict,
                            districtNames(districtResponse.getDistrictResult().size()));
                }
            }

            case R.id.et_ac_name -> {
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                // Constituencies depend on districtId, so they are fetched again on every tap.
                fetchConstituencies();
            }

            // Opens the terms page in a separate activity. A negative request code makes
            // startActivityForResult deliver no result back.
            case R.id.tv_accept_terms -> startActivityForResult(
                    new Intent(this, TermsConditionsActivity.class)
                            .putExtra("URL_EXTRA", "https://app.example/dashboard/term")
                            .putExtra("WEB_VIEW_TITLE", getString(R.string.title_terms_conditions)),
                    -1);

            case R.id.iv_cancel_upload -> {
                // Cancelling the front upload clears its flag and slot.
                // setUploadSectionVisible(false) then moves any completed back image into the
                // front slot.
                frontUploadHelper.cancelUpload();
                hasFrontImage = false;
                binding.idProofForm.uploadSection.uploadFront.reset();
                setUploadSectionVisible(false);
            }

            case R.id.iv_remove -> {
                // Removing the front file takes the same path as cancelling, so a back image, if
                // present, becomes the front one.
                frontUploadHelper.removeFile();
                hasFrontImage = false;
                binding.idProofForm.uploadSection.uploadFront.reset();
                setUploadSectionVisible(false);
            }

            // 1901 marks the front proof slot. The code passes through picker and cropper to
            // uploadImage.
            case R.id.tv_file_upload -> showImageSourceDialog(1901);

            case R.id.iv_camera_icon, R.id.iv_user_profile_image -> {
                // 1910 marks the profile image. The dialog is suppressed while a profile upload is
                // running.
                if (!uploadingImage)
                    showImageSourceDialog(1910);
            }

            case R.id.tv_show_hide -> {
                if (!passwordVisible) {
                    passwordVisible = true;
                    binding.signupForm.tvShowHide.setText(getString(R.string.hide));
                    // Changing the input type toggles masking. The cursor is moved afterwards
                    // because the change does not keep it at the end of the text.
                    binding.signupForm.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordVisible = false;
                    binding.signupForm.tvShowHide.setText(getString(R.string.show));
                    binding.signupForm.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // setSelection is skipped when the field is empty, so the cursor is moved only
                // when there is text to place it after.
                if (binding.signupForm.etPassword.getText().length() != 0) {
                    binding.signupForm.etPassword.setSelection(binding.signupForm.etPassword.getText().length());
                }
            }

            case R.id.tv_next -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    // ID proof needs an ID number, a completed front image and accepted terms
                    // before submitIdProof runs.
                    if (validateProof()) {
                        submitIdProof();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the register panel, back goes to the sign-up form and also clears the flag there, so
        // a second back press leaves the activity.
        if (registerScreenShown) {
            showSignUpForm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int iRequestCode, @NonNull String[] Permissions,
                                           @NonNull int[] PermissionResults) {
        super.onRequestPermissionsResult(iRequestCode, Permissions, PermissionResults);
        // Permission results are forwarded so the helper can go on to open the camera or gallery
        // after a grant.
        mediaHelper.onRequestPermissionsResult(iRequestCode, Permissions, PermissionResults);
    }

    @Override
    protected void onActivityResult(int iRequestCode, int iResultCode, Intent data) {
        super.onActivityResult(iRequestCode, iResultCode, data);
        // Camera and gallery results are forwarded only on RESULT_OK. A cancelled pick therefore
        // never reaches onImagePicked.
        if (iRequestCode == ImagePickerHelper.REQUEST_CAMERA || iRequestCode == ImagePickerHelper.REQUEST_GALLERY) {
            if (iResultCode == Activity.RESULT_OK)
                mediaHelper.onActivityResult(iRequestCode, iResultCode, data);
        } else if (iRequestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE) { //crop
            // On a successful crop, the image at imageUri is shown and uploaded under the code
            // saved before cropping. For example, a code of 1901 sends it to the front proof slot.
            if (iResultCode == Activity.RESULT_OK) {
                showSelectedImage(imageUri, cropRequestCode);
                cropRequestCode = 0;
            }
        }
    }

    @Override
    public void onError(String errorUrl, int errorCode, String error) {
        AppUtils.hideProgress();
        try {
            JSONObject jObjError = new JSONObject(error);
            if (jObjError.getInt("CODE") == 420) {
                AppUtils.showToast(this, jObjError.getString("MESSAGE"));
            } else {
                AppUtils.showToast(this, getString(R.string.error));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(this, getString(R.string.error));
        }
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgress();
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onImagePicked(Uri uri, int requestCode) {
        // Null and relative URIs are ignored. The request code is saved before cropping because
        // the crop result arrives under the cropper's own code.
        if (uri != null && uri.isAbsolute()) {
            cropRequestCode = requestCode;
            try {
                // Create a temp file to receive the cropped image
                imageUri = Uri.fromFile(mediaHelper.createImageFile());
                // An 80 by 80 aspect ratio forces a square crop. The output is written to the new
                // file at imageUri, which onActivityResult later reads.
                ImageCropper.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setBorderLineColor(Color.WHITE)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setAspectRatio(80, 80)
                        .setBorderWidth(5.0f)
                        .setOutputUri(imageUri)
                        .setAutoZoomEnabled(true)
                        .start(this);
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(this, getString(R.string.error));
            }
        }
    }

    @Override
    public void onSuccess(int iResponseCode, String strResposne, int iRequestCode) {
        AppUtils.hideProgress();
        try {
            // Reached both from the verification panel and from the OTP request chained after
            // registration. The phone number saved here is read from the sign-up form's mobile
            // field.
            if (iRequestCode == 1) {
                UserRegistrationResponse uResponse = new ObjectMapper()
                        .readValue(strResposne, UserRegistrationResponse.class);
                if (uResponse.getCODE() == 200) {
                    FirebaseAnalytics.getInstance(this).logEvent("register", null);
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_USER_ID, uResponse.getRESULT().getUserId());
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_OTP, uResponse.getRESULT().getOtp());
                    PrefsManager.getInstance().savePhoneNumber(this, binding.signupForm.etMobile.getText().toString().trim());

                    Intent intent = new Intent(this, OTPActivity.class);
                    intent.putExtra("otp", true);
                    startActivity(intent);
                    // finish removes the sign-up screen from the back stack once the OTP screen is
                    // started.
                    finish();
                }
            } else if (iRequestCode == 2) {
                // ID-proof reply: on CODE 200 it stores the user id, access token, login flag and
                // profile fields, then opens the main menu.
                SignupResponse signResponse = new ObjectMapper().readValue(strResposne, SignupResponse.class);
                if (signResponse.getCODE() == 200) {
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_USER_ID, signResponse.getRESULT().getUserId());
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_ACCESS_TOKEN, signResponse.getRESULT().getAccesstoken());
                    PrefsManager.getInstance().putBoolean(this, PrefsManager.KEY_IS_LOGGED_IN, true);
                    PrefsManager.getInstance().putString(this, "user_name", signResponse.getRESULT().getFullName());
                    PrefsManager.getInstance().putString(this, "user_image", signResponse.getRESULT().getUserImage());
                    PrefsManager.getInstance().putString(this, "district_id", signResponse.getRESULT().getDistrict());
                    PrefsManager.getInstance().putString(this, "state_id", signResponse.getRESULT().getState());
                    // The task-clearing flags leave the main menu as the only activity, so back
                    // cannot return to sign-up.
                    startActivity(new Intent(this, MainMenuActivity.class)
                            .putExtra("profile", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            } else if (iRequestCode == 1909) {
                // Registration reply: on CODE 200 the OTP request follows at once, so the user
                // reaches the OTP screen without the verification panel.
                SignupRegistrationResponse rResponse = new ObjectMapper()
                        .readValue(strResposne, SignupRegistrationResponse.class);
                if (rResponse.getCODE() == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.METHOD, "phone");
                    // The stored referral code is cleared after a successful registration, so
                    // showSignUpForm will not prefill it again.
                    this.getSharedPreferences("com.pk.connect.referral_code", Context.MODE_PRIVATE).edit()
                            .putString(PrefsManager.KEY_REFERRAL_CODE, "").apply();
                    FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
                    // The registration number is saved so that showVerificationForm can prefill it
                    // and lock the field later.
                    PrefsManager.getInstance().putString(this, "user_registration", rResponse.getRESULT().getRegisterationNo());
                    ApiInterface otpService = ApiClient.createService(this, ApiInterface.class);
                    HashMap<String, String> otpParams = new HashMap<>();
                    otpParams.put("registeration_no", rResponse.getRESULT().getRegisterationNo());
                    Call<ResponseBody> otpCall = otpService.registerUser(otpParams);
                    // Queued with request code 1, so its reply is handled by the OTP branch above.
                    RequestManager.getInstance().enqueue(this, otpCall, this, 1);
                } else {
                    // Only the registration branch shows the server message on a non-200 CODE. For
                    // codes 1 and 2 nothing is shown.
                    AppUtils.showToast(this, rResponse.getMESSAGE());
                }
            }
        } catch (Exception e) {
            // Parse failures and null fields in any reply all end in the same generic error toast.
            e.printStackTrace();
            AppUtils.showToast(this, getString(R.string.error));
        }
    }

    // ── Init screen setup ─────────────────────────────────────────────────────

    private void setupListeners() {
        // Every view wired here to this activity is handled in onClick by its view id.
        binding.tvRegister.setOnClickListener(this);

        // Registration form
        binding.signupForm.tvSubmitRegistration.setOnClickListener(this);
        binding.signupForm.tvShowHide.setOnClickListener(this);
        binding.signupForm.etPreferredLang.setOnClickListener(this);
        binding.signupForm.etDistrict.setOnClickListener(this);
        binding.signupForm.etAcName.setOnClickListener(this);
        binding.signupForm.etPartyName.setOnClickListener(this);
        binding.signupForm.etGender.setOnClickListener(this);
        binding.signupForm.etBlock.setOnClickListener(this);
        binding.signupForm.etPanchayat.setOnClickListener(this);
        binding.signupForm.linAlreadyLogin.setOnClickListener(this);
        binding.signupForm.ivUserProfileImage.setOnClickListener(this);
        binding.signupForm.ivCameraIcon.setOnClickListener(this);

        // OTP send
        binding.verificationForm.tvSendOtp.setOnClickListener(this);

        // Submit ID proof
        binding.idProofForm.tvNext.setOnClickListener(this);

        // Upload section — front
        binding.idProofForm.uploadSection.uploadFront.setOnClickListener(this);
        binding.idProofForm.uploadSection.uploadFront.getThumbnailImageView().setOnClickListener(this);
        // The front slot's cancel, clear and upload actions also go to onClick, which handles them
        // through the front-slot ids. The back slot gets a separate listener in
        // setupUploadListeners.
        binding.idProofForm.uploadSection.uploadFront.setOnUploadCancelListener(this);
        binding.idProofForm.uploadSection.uploadFront.setFileClearActionListener(this);
        binding.idProofForm.uploadSection.uploadFront.setOnUploadActionListener(this);
        binding.idProofForm.uploadSection.uploadFront.getThumbnailImageView().setOnClickListener(this);

        // ActionBar
        binding.actionBar.setOnLeftIconClickListener(this);

        // Full name input watcher
        binding.signupForm.etFullName.addTextChangedListener(new watchers.EditTextWatcher(binding.signupForm.etFullName));

        // ── Register Inline Logic ─────────────────────────────────────────────

        binding.signupForm.cbHideDetails.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When checked, the details section is collapsed, and unchecking shows it again. The
            // transition animates both directions.
            if (isChecked) {
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.signupForm.layoutDetails.setVisibility(View.GONE);
            } else {
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.signupForm.layoutDetails.setVisibility(View.VISIBLE);
            }
        });

        binding.signupForm.rgParty.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing yes shows the party-name field. If that field already holds the special
            // party name compared here, the member section appears, and the member-ID field
            // follows the member radio group.
            if (checkedId == R.id.rb_party_yes) {
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.signupForm.layoutPartyName.setVisibility(View.VISIBLE);
                if ("DMK".equalsIgnoreCase(binding.signupForm.etPartyName.getText().toString())) {
                    binding.signupForm.layoutDmk.setVisibility(View.VISIBLE);
                    if (binding.signupForm.rgMember.getCheckedRadioButtonId() == R.id.rb_member_yes) {
                        binding.signupForm.layoutDmkId.setVisibility(View.VISIBLE);
                    } else {
                        binding.signupForm.layoutDmkId.setVisibility(View.GONE);
                    }
                }
            } else {
                // Choosing no hides the party name, the member section and the member-ID field
                // together, so none stays visible on its own.
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.signupForm.layoutPartyName.setVisibility(View.GONE);
                binding.signupForm.layoutDmk.setVisibility(View.GONE);
                binding.signupForm.layoutDmkId.setVisibility(View.GONE);
            }
        });

        binding.signupForm.rgMember.setOnCheckedChangeListener((group, checkedId) -> {
            // Shows the member-ID field only while the member answer is yes.
            if (checkedId == R.id.rb_member_yes) {
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.signupForm.layoutDmkId.setVisibility(View.VISIBLE);
            } else {
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.signupForm.layoutDmkId.setVisibility(View.GONE);
            }
        });


        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The span calls the activity's own onClick with the terms view, so opening the
                // terms page is handled in one place.
                SignUpActivity.this.onClick(binding.signupForm.tvAcceptTerms);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the default link drawing is applied here.
                super.updateDrawState(ds);
            }
        };

        String termsText = getString(R.string.i_accept_terms_conditions);
        SpannableString spannable = new SpannableString(termsText);

        // For Tamil, the link runs from the start of the text up to a fixed Tamil suffix found
        // with indexOf. Other languages link from the position of the terms title to the end of
        // the text.
        if ("ta".equalsIgnoreCase(PrefsManager.getLanguage(this))) {
            String targetStr = " \u0b8f\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0b95\u0bbf\u0bb1\u0bc7\u0ba9\u0bcd";
            int startIndex = 0;
            int endIndex = termsText.indexOf(targetStr);
            spannable.setSpan(termsClickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
             // For example, with a text of length 30 whose terms title starts at index 9, the span
             // covers indices 9 to 30.
             spannable.setSpan(termsClickableSpan, termsText.indexOf(getString(R.string.title_terms_conditions)),
                     termsText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        binding.signupForm.tvAcceptTerms.setText(spannable);
        // Without LinkMovementMethod, taps on the ClickableSpan would not be delivered.
        binding.signupForm.tvAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());

        // termsAccepted follows the checkbox state directly.
        binding.signupForm.cbAcceptTerms.setOnCheckedChangeListener((compoundButton, b) -> termsAccepted = b);

        // ── Proof Upload Logic ────────────────────────────────────────────────

        frontUploadHelper = new uploader.UploadViewController(binding.idProofForm.uploadSection.uploadFront, this,
                new UploadActionListener() {
                    // A failed front upload clears its flag and resets the slot. Hiding the
                    // add-more control also moves a completed back image into the front slot.
                    @Override
                    public void onUploadFailed() {
                        hasFrontImage = false;
                        binding.idProofForm.uploadSection.uploadFront.reset();
                        setUploadSectionVisible(false);
                    }

                    // A completed front upload enables submission and shows the add-more control,
                    // through which a back image can be added.
                    @Override
                    public void onUploadCompleted() {
                        hasFrontImage = true;
                        setUploadSectionVisible(true);
                    }
                });

        // The back controller only sets or clears hasBackImage and resets its own slot on failure.
        // It never touches the front slot or the add-more control.
        backUploadHelper = new uploader.UploadViewController(binding.idProofForm.uploadSection.uploadBack, this,
                new UploadActionListener() {
                    @Override
                    public void onUploadFailed() {
                        hasBackImage = false;
                        binding.idProofForm.uploadSection.uploadBack.reset();
                    }

                    @Override
                    public void onUploadCompleted() {
                        hasBackImage = true;
                    }
                });
    }

    private void setupUploadListeners() {
        // The back slot reports the same view ids as the front slot, so it needs a separate
        // handler that acts on backUploadHelper. Each call to showUploadedPreview registers these
        // listeners again.
        View.OnClickListener listener = this::onUploadViewClick;
        binding.idProofForm.uploadSection.uploadBack.setOnUploadCancelListener(listener);
        binding.idProofForm.uploadSection.uploadBack.setOnUploadActionListener(listener);
        binding.idProofForm.uploadSection.uploadBack.setFileClearActionListener(listener);
    }

    private void setUploadSectionVisible(boolean show) {
        // Showing the section reveals the add-more control, and tapping it opens the back slot
        // through showUploadedPreview.
        if (show) {
            binding.idProofForm.uploadSection.ivAddMore.setVisibility(View.VISIBLE);
            binding.idProofForm.uploadSection.ivAddMore.setOnClickListener(this::showUploadedPreview);
        } else {
            binding.idProofForm.uploadSection.ivAddMore.setVisibility(View.GONE);
            // When the front is cleared while a back image exists, the back image is promoted. Its
            // uploadRequest, drawable, name and size move to the front, and the back slot is reset
            // and hidden. Afterwards hasFrontImage is true, hasBackImage is false, and
            // submitIdProof sends one URL.
            if (hasBackImage) {
                // Move the back image into the front slot
                hasBackImage = false;
                hasFrontImage = true;
                frontUploadHelper.uploadRequest = backUploadHelper.uploadRequest;
                binding.idProofForm.uploadSection.ivAddMore.setVisibility(View.VISIBLE);
                binding.idProofForm.uploadSection.uploadFront.setFile(
                        binding.idProofForm.uploadSection.uploadBack.getImageDrawable(),
                        binding.idProofForm.uploadSection.uploadBack.getFileName());
                binding.idProofForm.uploadSection.uploadFront.setFileSize(binding.idProofForm.uploadSection.uploadBack.getFileSize(), "KB");
                binding.idProofForm.uploadSection.uploadBack.reset();
                binding.idProofForm.uploadSection.uploadBack.setVisibility(View.GONE);
            }
        }
    }

    private void setupProofSpinner() {
        // The add order fixes the proof type numbers: voter ID, then Aadhaar, then PAN, then
        // driving licence.
        ArrayAdapter<String> adapter = new IdTypeAdapter(this, R.layout.row_spinner_item);
        adapter.setDropDownViewResource(R.layout.row_dropdown);
        adapter.add(getString(R.string.voter_id));
        adapter.add(getString(R.string.adhaar_card));
        adapter.add(getString(R.string.pan_card));
        adapter.add(getString(R.string.driving_licence));
        binding.idProofForm.spProofType.setAdapter(adapter);
    }

    private void setupProofSpinnerListener() {
        binding.idProofForm.spProofType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the position to 1-based, so the first entry is sent as 1 and the fourth
                // as 4.
                proofType = parent.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // ── Form display ──────────────────────────────────────────────────────────

    /**
     * Shows the OTP mobile-verification form.
     */
    private void showVerificationForm() {
        // Switches the action bar title and shows the verification content in place of the proof
        // content. The sign-up form and the landing layout are hidden.
        binding.actionBar.setActionBarTitle(getString(R.string.mobile_verification_title));
        binding.idProofForm.layoutContent.setVisibility(View.GONE);
        binding.verificationForm.layoutContent.setVisibility(View.VISIBLE);
        // Prefills the registration number saved after a successful registration.
        binding.verificationForm.etRegistrationNo.setText(PrefsManager.getInstance().getString(this, "user_registration"));
        // The field stays editable only while it is empty. A prefilled number is made read-only
        // through setTextEditable.
        setTextEditable(binding.verificationForm.etRegistrationNo, binding.verificationForm.etRegistrationNo.length() == 0);
        binding.signupForm.getRoot().setVisibility(View.GONE);
        binding.landingLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the main sign-up / registration form.
     */
    private void showSignUpForm() {
        // Shows only the sign-up form and clears registerScreenShown, so the next back press
        // leaves the activity.
        binding.actionBar.setActionBarTitle(getString(R.string.signup));
        TransitionManager.beginDelayedTransition(binding.rootLayout);
        binding.landingLayout.setVisibility(View.GONE);
        binding.signupForm.getRoot().setVisibility(View.VISIBLE);
        binding.verificationForm.getRoot().setVisibility(View.GONE);
        binding.idProofForm.getRoot().setVisibility(View.GONE);
        registerScreenShown = false;

        // The referral code is read from a separate preferences file, and the registration branch
        // of onSuccess clears that same key.
        String referralCode = this.getSharedPreferences("com.pk.connect.referral_code", Context.MODE_PRIVATE)
                .getString(PrefsManager.KEY_REFERRAL_CODE, "");
        binding.signupForm.etReferralCode.setText(referralCode);

        // Gender labels are loaded only here, so the gender drop-down relies on this method having
        // run.
        genderNames = getResources().getStringArray(R.array.gender_array);
    }

    // ── Drop-down and upload handlers ─────────────────────────────────────────

    private void showPanchayatPopup(PanchayatResponse response) {
        // The response is stored before the names are built, because buildPanchayatNames and
        // applySelection read it from the field.
        panchayatResponse = response;
        panchayatNames = buildPanchayatNames(response.getResult().size());
        // The popup hangs below the panchayat container, while the picked label is written into
        // the panchayat text field.
        showDropDown(binding.signupForm.layoutPanchayat, binding.signupForm.etPanchayat, panchayatNames);
    }

    private void onUploadViewClick(View v) {
        // Back-slot counterpart of the front cases in onClick. Cancel and remove only reset the
        // back slot and do not touch the add-more control, and upload uses request code 1902.
        switch (v.getId()) {
            case R.id.iv_cancel_upload:
                backUploadHelper.cancelUpload();
                hasBackImage = false;
                binding.idProofForm.uploadSection.uploadBack.reset();
                break;
            case R.id.tv_file_upload:
                showImageSourceDialog(1902);
                break;
            case R.id.iv_remove:
                backUploadHelper.removeFile();
                hasBackImage = false;
                binding.idProofForm.uploadSection.uploadBack.reset();
                break;
        }
    }

    private void showUploadedPreview(View v) {
        // Tapping add-more swaps the button for the back slot and wires that slot's listeners.
        binding.idProofForm.uploadSection.ivAddMore.setVisibility(View.GONE);
        binding.idProofForm.uploadSection.uploadBack.setVisibility(View.VISIBLE);
        setupUploadListeners();
    }

    // ── Validation ────────────────────────────────────────────────────────────

    private Boolean validateRegistration() {
        // Checks run in order, and the first failure sets a field error, shows a toast and returns
        // false. For example, a two-character name fails here before the password is checked.
        if (binding.signupForm.etFullName.length() < 3) {
            binding.signupForm.etFullName.setError(getString(R.string.please_enter_your_valid_name));
            AppUtils.showToast(this, getString(R.string.please_enter_your_valid_name));
            return false;
        }
        if (binding.signupForm.etPassword.getText().toString().trim().length() == 0) {
            binding.signupForm.etPassword.setError(getString(R.string.h_password));
            AppUtils.showToast(this, getResources().getString(R.string.h_password));
            return false;
        }
        // Length is measured after trimming, so "  abc  " counts as 3 characters and is rejected.
        if (binding.signupForm.etPassword.getText().toString().trim().length() < 6) {
            binding.signupForm.etPassword.setError(getString(R.string.h_password_lenght));
            AppUtils.showToast(this, getResources().getString(R.string.h_password_lenght));
            return false;
        }
        if (binding.signupForm.etMobile.length() == 0) {
            binding.signupForm.etMobile.setError(getString(R.string.enter_your_mobile_number));
            AppUtils.showToast(this, getString(R.string.enter_your_mobile_number));
            return false;
        }
        // Mobile numbers with 1 to 9 characters are rejected. Ten or more pass, because no upper
        // limit is checked.
        if (binding.signupForm.etMobile.length() > 0 && binding.signupForm.etMobile.length() < 10) {
            binding.signupForm.etMobile.setError(getString(R.string.enter_your_valid_mobile_number));
            AppUtils.showToast(this, getString(R.string.enter_your_valid_mobile_number));
            return false;
        }
        if (binding.signupForm.etDistrict.length() == 0) {
            binding.signupForm.etDistrict.setError(getString(R.string.select_district));
            AppUtils.showToast(this, getString(R.string.select_district));
            return false;
        }
        if (binding.signupForm.etAcName.length() == 0) {
            binding.signupForm.etAcName.setError(getString(R.string.select_assembly_constituency));
            AppUtils.showToast(this, getString(R.string.select_assembly_constituency));
            return false;
        }
        // The referral code is optional. When one is entered it must be at least 6 characters
        // long.
        if (binding.signupForm.etReferralCode.length() > 0 && binding.signupForm.etReferralCode.length() < 6) {
            binding.signupForm.etReferralCode.setError(getString(R.string.referal_code_error));
            AppUtils.showToast(this, getString(R.string.referal_code_error));
            return false;
        }
        // Terms are checked last, so field errors are shown before the terms message.
        if (!termsAccepted) {
            AppUtils.showToast(this, getString(R.string.acept_terms_conditions));
            return false;
        }
        return true;
    }

    private Boolean validateMobile() {
        // Only checks that a registration number was entered. Its format is not checked.
        if (binding.verificationForm.etRegistrationNo.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.h_userid));
            return false;
        }
        return true;
    }

    private Boolean validateProof() {
        // The ID number must be non-blank and the front image must be uploaded. The back image is
        // optional.
        if (binding.idProofForm.etIdNumber.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.enter_id_number));
            return false;
        }
        if (!hasFrontImage) {
            AppUtils.showToast(this, getString(R.string.select_image));
            return false;
        }
        if (!termsAccepted) {
            AppUtils.showToast(this, getString(R.string.acept_terms_conditions));
            return false;
        }
        return true;
    }

    // ── API calls ─────────────────────────────────────────────────────────────

    private void sendRegistrationOtp() {
        // Shows a white progress overlay that onSuccess, onError or onFailure hides.
        AppUtils.showProgress(this, "#FFFFFF");

        ApiInterface otpService = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> otpParams = new HashMap<>();
        otpParams.put("registeration_no", binding.verificationForm.etRegistrationNo.getText().toString().trim());
        Call<ResponseBody> otpCall = otpService.registerUser(otpParams);
        // Request code 1 routes the reply to the same branch used by the OTP request chained after
        // registration.
        RequestManager.getInstance().enqueue(this, otpCall, this, 1);
    }

    /**
     * Calls Retrofit directly instead of RequestManager, so errors are handled here rather than in
     * onError or onFailure.
     */
    private void fetchDistricts() {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgress(this, "#FFFFFF");

            ApiInterface service = ApiClient.createService(this, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            // The state code is a fixed value sent unchanged with every address request and with
            // the registration.
            params.put("state_code", "36");

            Call<ResponseBody> call = service.getAddress(params);
            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    AppUtils.hideProgress();
                    AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                }

                @Override
                public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> response) {
                    try {
                        // Retrofit's body() is null for an unsuccessful HTTP reply, so reading it
                        // throws. The catch then shows the failure message and hides progress.
                        districtResponse = new ObjectMapper().readValue(
                                response.body().string(),
                                AddressDistrict.class);

                        // On CODE 200 the drop-down opens, and districtNames hides the progress
                        // overlay as it builds the labels.
                        if (districtResponse.getCODE() == 200) {
                            showDropDown(binding.signupForm.etDistrict, binding.signupForm.etDistrict,
                                    districtNames(districtResponse.getDistrictResult().size()));
                        } else {
                            AppUtils.hideProgress();
                            AppUtils.showToast(SignUpActivity.this, getString(R.string.error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.hideProgress();
                        AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                    }
                }
            });
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Uses the same address endpoint as districts with district_code added. The constituency field
     * is only shown after a district pick has set districtId.
     */
    private void fetchConstituencies() {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgress(this, "#FFFFFF");

            ApiInterface service = ApiClient.createService(this, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("state_code", "36");
            // districtId comes from the district most recently picked in applySelection.
            params.put("district_code", districtId);

            Call<ResponseBody> call = service.getAddress(params);
            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    AppUtils.hideProgress();
                    AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                }

                @Override
                public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> response) {
                    try {
                        constituencyResponse = new ObjectMapper().readValue(
                                response.body().string(),
                                AssemblyConstituency.class);

                        // On success, constituencyNames hides progress and supplies the labels,
                        // and the picked position is mapped to an id through constituencyResponse.
                        if (constituencyResponse.getCODE() == 200) {
                            showDropDown(binding.signupForm.etAcName, binding.signupForm.etAcName,
                                    constituencyNames(constituencyResponse.getConstituencyResult().size()));
                        } else {
                            AppUtils.hideProgress();
                            AppUtils.showToast(SignUpActivity.this, getString(R.string.error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.hideProgress();
                        AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                    }
                }
            });
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @SuppressLint({"HardwareIds", "WrongConstant"})
    private void submitRegistration() {
        AppUtils.showProgress(this, "#FFFFFF");

        ApiInterface regService = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> regParams = new HashMap<>();
        regParams.put("full_name", binding.signupForm.etFullName.getText().toString().trim());
        regParams.put("email_id", "");
        regParams.put("phone_number", binding.signupForm.etMobile.getText().toString().trim());
        regParams.put("whatsup_number", "0000000000");
        regParams.put("gender", genderCode);
        try {
            // If the package lookup fails, app_version is left out of the request and registration
            // goes ahead anyway.
            regParams.put("app_version", String.valueOf(
                    getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        regParams.put("password", binding.signupForm.etPassword.getText().toString().trim());
        regParams.put("dob", "00/00/0000");
        regParams.put("state", "36");
        regParams.put("district", districtId);
        regParams.put("ac", constituencyId);
        regParams.put("party_name", "");
        regParams.put("inclined_party", "no");
        regParams.put("dmk_id", "");
        regParams.put("dmk_member", "no");
        // Block and panchayat default to "0", the value also stored when "other" is picked.
        regParams.put("block", blockId);
        regParams.put("block_other", "");
        regParams.put("ward_panchayat", panchayatId);
        regParams.put("ward_panchayat_other", "");
        // Included only after a profile upload has finished and stored its URL.
        if (uploadedImageUrl != null && !uploadedImageUrl.isEmpty()) {
            regParams.put("user_image", uploadedImageUrl);
        }
        if (binding.signupForm.etReferralCode.length() > 0) {
            regParams.put("referal_code", binding.signupForm.etReferralCode.getText().toString().trim());
        }
        // Sends the device identifier that AppUtils returns.
        regParams.put("device_id", AppUtils.getDeviceId(this));

        Call<ResponseBody> regCall = regService.userRegistration(regParams);
        RequestManager.getInstance().enqueue(this, regCall, this, 1909);
    }

    /**
     * user_id is read from preferences, where an earlier successful reply stored it. The reply
     * comes back under request code 2.
     */
    private void submitIdProof() {
        AppUtils.showProgress(this, "#FFFFFF");

        ApiInterface idService = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> idParams = new HashMap<>();
        idParams.put("user_id",
                PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID));
        idParams.put("proof_type", String.valueOf(proofType));

        // Builds proof_image as the front URL, then a comma and the back URL when a back image
        // exists. For example, with front URL u1 and back URL u2 it becomes "u1,u2", and with
        // front only it is "u1".
        StringBuilder proofImages = new StringBuilder();
        if (hasFrontImage) {
            proofImages.append(frontUploadHelper.uploadRequest.getUrl());
        }
        if (hasBackImage) {
            proofImages.append(",").append(backUploadHelper.uploadRequest.getUrl());
        }
        idParams.put("proof_image", proofImages.toString());
        idParams.put("id_number", binding.idProofForm.etIdNumber.getText().toString().trim());

        Call<ResponseBody> idCall = idService.signUp(idParams);
        RequestManager.getInstance().enqueue(this, idCall, this, 2);
    }

    // ── UI helpers ────────────────────────────────────────────────────────────

    /**
     * Builds the name list of the loaded constituencies.
     */
    private String[] constituencyNames(int size) {
        // Hides the progress overlay shown by fetchConstituencies, since this runs when the fetch
        // succeeds. The array has one slot per constituency, in server order, so a popup position
        // equals a list index.
        AppUtils.hideProgress();
        String[] names = new String[size];
        List<AssemblyConstituencyResult> constituencies = constituencyResponse.getConstituencyResult();
        for (int i = 0; i < constituencies.size(); i++) {
            names[i] = constituencies.get(i).getConsitituencyName();
        }
        return names;
    }

    /**
     * Builds the name list of the loaded blocks, followed by an "other" entry.
     */
    private String[] buildBlockNames(int size) {
        // Returns one more slot than there are blocks, and the last slot holds the "other" label.
        // For example, three blocks give four labels with "other" at index 3.
        AppUtils.hideProgress();
        String[] names = new String[size + 1];
        List<Block> blocks = blockResponse.getResult();
        for (int i = 0; i < blocks.size(); i++) {
            names[i] = blocks.get(i).getBlock();
        }
        // applySelection recognises "other" by comparing the label, and real block positions still
        // line up with blockResponse indices.
        names[size] = getString(R.string.other);
        return names;
    }

    private String[] districtNames(int size) {
        // Hides progress and lists district names in server order. It also runs in the cached
        // case, where no progress was shown.
        AppUtils.hideProgress();
        String[] names = new String[size];
        List<DistrictResult> districts = districtResponse.getDistrictResult();
        for (int i = 0; i < districts.size(); i++) {
            names[i] = districts.get(i).getDistrictName();
        }
        return names;
    }

    private String[] buildPanchayatNames(int size) {
        AppUtils.hideProgress();
        // Same layout as the block list: one label per panchayat plus a trailing "other" entry at
        // index size.
        String[] names = new String[size + 1];
        List<Panchayat> panchayats = panchayatResponse.getResult();
        for (int i = 0; i < panchayats.size(); i++) {
            names[i] = panchayats.get(i).getWardPanchayat();
        }
        names[size] = getString(R.string.other);
        return names;
    }

    private String[] languageNames() {
        // Languages come from a resource array and have no ids, so picking one only fills the text
        // field.
        return getResources().getStringArray(R.array.language_array);
    }

    private void showDropDown(View container, AppCompatEditText anchor, String[] items) {
        // A new popup is built on each call. Being focusable and touchable outside lets a tap
        // outside dismiss it.
        PopupWindow popup = new PopupWindow(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_content, null);
        popup.setContentView(popupView);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_round_white_rect));
        // The popup hangs below the container view, while the picked label goes into the anchor
        // field, which may be a different view.
        popup.showAsDropDown(container);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_text_view, R.id.tv_list_item, items);
        ListView listView = popupView.findViewById(R.id.lv_more_option);
        listView.setAdapter(adapter);
        // The item array is captured in the listener, so the selection handler indexes exactly the
        // labels that were shown.
        listView.setOnItemClickListener((adapterView, view, position, id) ->
                onPopupItemSelected(popup, anchor, items, adapterView, view, position, id));
    }

    private void onPopupItemSelected(PopupWindow popup, AppCompatEditText anchor,
                                     String[] items, AdapterView<?> parent,
                                     View view, int position, long id) {
        popup.dismiss();
        // The popup closes and the label is written before any id is resolved.
        anchor.setText(items[position]);

        // Fields are matched by reference. Fields not listed here, such as preferred language,
        // keep only the label.
        if (anchor == binding.signupForm.etDistrict || anchor == binding.signupForm.etAcName
                || anchor == binding.signupForm.etPartyName || anchor == binding.signupForm.etGender
                || anchor == binding.signupForm.etBlock || anchor == binding.signupForm.etPanchayat) {
            applySelection(anchor.getId(), position);
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void applySelection(int fieldId, int position) {
        // position is an index into the list just shown and maps to the matching response entry.
        TransitionManager.beginDelayedTransition(binding.rootLayout);
        switch (fieldId) {
            case R.id.et_district -> {
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                // A new district clears the constituency text. constituencyId keeps its old value
                // until a constituency is picked again.
                districtId = districtResponse.getDistrictResult().get(position).getDistrictId();
                binding.signupForm.layoutAcName.setVisibility(View.VISIBLE);
                binding.signupForm.etAcName.getText().clear();
            }

            // Maps the position to the id of the constituency in the response list that was just
            // shown.
            case R.id.et_ac_name ->
                    constituencyId = constituencyResponse.getConstituencyResult().get(position).getConstituencyId();

            case R.id.et_block -> {
                String selectedBlock = blockNames[position];
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                // "other" is recognised by its label. It sets blockId to "0", hides the panchayat
                // picker and shows both free-text fields.
                if (selectedBlock.equalsIgnoreCase(getString(R.string.other))) {
                    blockId = "0";
                    binding.signupForm.layoutBlockOther.setVisibility(View.VISIBLE);
                    binding.signupForm.layoutPanchayat.setVisibility(View.GONE);
                    binding.signupForm.layoutPanchayatOther.setVisibility(View.VISIBLE);
                } else {
                    // Real blocks occupy the same positions in blockNames and blockResponse, so
                    // the index maps straight to an id.
                    blockId = blockResponse.getResult().get(position).getId();
                    binding.signupForm.layoutBlockOther.setVisibility(View.GONE);
                    binding.signupForm.layoutPanchayat.setVisibility(View.VISIBLE);
                    binding.signupForm.layoutPanchayatOther.setVisibility(View.GONE);
                }
                // Any block change clears the panchayat text, its free-text field and panchayatId,
                // so a panchayat from the old block cannot be kept.
                binding.signupForm.etPanchayat.setText("");
                binding.signupForm.etPanchayatOther.setText("");
                panchayatId = "0";
            }

            case R.id.et_panchayat -> {
                String selectedPanchayat = panchayatNames[position];
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                // Same "other" handling as blocks: panchayatId becomes "0" and the free-text field
                // is shown.
                if (selectedPanchayat.equalsIgnoreCase(getString(R.string.other))) {
                    panchayatId = "0";
                    binding.signupForm.layoutPanchayatOther.setVisibility(View.VISIBLE);
                } else {
                    binding.signupForm.layoutPanchayatOther.setVisibility(View.GONE);
                    panchayatId = panchayatResponse.getResult().get(position).getId();
                }
            }

            // The position itself is sent as the gender code. For example, the second label gives
            // "1".
            case R.id.et_gender -> genderCode = String.valueOf(position);

            case R.id.et_party_name -> {
                partyName = partyNames[position];
                // Picking the special party name shows the member section. The member-ID field is
                // shown only if yes is already selected, and any other party hides both.
                if ("DMK".equalsIgnoreCase(partyName)) {
                    TransitionManager.beginDelayedTransition(binding.rootLayout);
                    binding.signupForm.layoutDmk.setVisibility(View.VISIBLE);
                    if (binding.signupForm.rgMember.getCheckedRadioButtonId() == R.id.rb_member_yes) {
                        binding.signupForm.layoutDmkId.setVisibility(View.VISIBLE);
                    }
                } else {
                    TransitionManager.beginDelayedTransition(binding.rootLayout);
                    binding.signupForm.layoutDmk.setVisibility(View.GONE);
                    binding.signupForm.layoutDmkId.setVisibility(View.GONE);
                }
            }
        }
    }


    private void setPartyNames(String[] names) {
        // Caches the fetched names so later taps on the party field open the popup without another
        // fetch.
        partyNames = names;
        showDropDown(binding.signupForm.etPartyName, binding.signupForm.etPartyName, partyNames);
    }

    private void setBlocks(BlockResponse response) {
        // Stored before building the names, because buildBlockNames and applySelection read
        // blockResponse.
        blockResponse = response;
        blockNames = buildBlockNames(response.getResult().size());
        showDropDown(binding.signupForm.layoutBlock, binding.signupForm.etBlock, blockNames);
    }

    private void setTextEditable(AppCompatEditText field, boolean editable) {
        // All four flags are set together. Leaving any one on would still let the field take focus
        // or show a cursor.
        field.setFocusableInTouchMode(editable);
        field.setFocusable(editable);
        field.setClickable(editable);
        field.setCursorVisible(editable);
    }


    private void showImageSourceDialog(int iRequestCode) {
        // The three options map by index to camera, gallery and cancel in handleImageSourceChoice.
        CharSequence[] options = {
                getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.cap_c_cancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        // The request code is bound into the lambda so the picker later reports which slot the
        // image is for.
        builder.setItems(options, (dialog, item) -> handleImageSourceChoice(iRequestCode, dialog, item));
        builder.show();
    }

    private void handleImageSourceChoice(int iRequestCode, DialogInterface dialog, int item) {
        // The request code goes to the helper, which returns it through onImagePicked.
        if (item == 0) {
            mediaHelper.openCamera(iRequestCode);
        } else if (item == 1) {
            mediaHelper.openGallery(iRequestCode);
        } else if (item == 2) {
            dialog.dismiss();
        }
    }

    /**
     * Uploads the selected image to the server.
     */
    private void uploadImage(final String file_path, final int request_code) {
        // 1910 uploads the profile image through a fresh uploader. 1901 goes to the front proof
        // controller, and any other code goes to the back slot.
        if (request_code == 1910) {
            profileImageUploader = new uploader.Uploader();
            profileImageUploader.setCredentials(AppConstants.ACCESS_KEY,
                    AppConstants.SECRET_KEY,
                    AppConstants.BUCKET,
                    AppConstants.REGION);
            profileImageUploader.setContext(this);
            profileImageUploader.setCallback(new uploadlistener.UploadListener() {
                @Override
                public void onError(Exception exception, uploadmodels.UploadRequest uploadRequest) {
                    // Errors and cancels clear the busy flag and hide progress, so the profile
                    // image can be picked again.
                    uploadingImage = false;
                    binding.signupForm.progressUpload.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(uploadmodels.UploadRequest uploadRequest, int progress) {

                }

                @Override
                public void onCancel(uploadmodels.UploadRequest uploadRequest) {
                    uploadingImage = false;
                    binding.signupForm.progressUpload.setVisibility(View.GONE);
                }

                @Override
                public void onStart(uploadmodels.UploadRequest uploadRequest) {
                    // Marks the upload as running, which suppresses further picks until it ends.
                    binding.signupForm.progressUpload.setVisibility(View.VISIBLE);
                    uploadingImage = true;
                }

                @Override
                public void onSuccess(uploadmodels.UploadRequest uploadRequest) {
                    uploadingImage = false;
                    // Stores the uploaded URL for submitRegistration to send as user_image.
                    uploadedImageUrl = uploadRequest.getUrl();
                    binding.signupForm.progressUpload.setVisibility(View.GONE);
                }
            });
            profileImageUploader.upload(buildImageRequest(file_path));
        } else if (1901 == request_code) {
            // The upload starts before the thumbnail is set from the file path. The slot shows a
            // fixed placeholder name.
            frontUploadHelper.startUpload(buildImageRequest(file_path));
            binding.idProofForm.uploadSection.uploadFront.setFile(
                    new BitmapDrawable(getResources(), file_path),
                    "File Name");
        } else {
            backUploadHelper.startUpload(buildImageRequest(file_path));
            binding.idProofForm.uploadSection.uploadBack.setFile(
                    new BitmapDrawable(getResources(), file_path),
                    "File Name");
        }
    }

    /**
     * Builds an image UploadRequest from a file path.
     */
    private uploadmodels.UploadRequest buildImageRequest(String file_path) {
        uploadmodels.UploadRequest uploadRequest = new uploadmodels.UploadRequest();
        // Each request gets a generated .jpg file name and fixed type, id and title values.
        uploadRequest.setType("1");
        uploadRequest.setFileName(AppUtils.generateFileName(".jpg"));
        uploadRequest.setId(String.valueOf(-1));
        uploadRequest.setTitle("sample");
        uploadRequest.setFilePath(file_path);
        return uploadRequest;
    }

    /**
     * Displays the selected image into the profile ImageView and uploads it if its path is not empty.
     */
    private void showSelectedImage(Uri uri, int requestCode) {
        // The picture is shown with Picasso, and an avatar drawable is used if loading fails. The
        // upload path comes from the imageUri field, which is also the uri passed in at its only
        // call site.
        if (uri != null) {
            String imagePath = imageUri.getPath();
            try {
                Picasso.get().load(uri).fit().centerCrop().error(R.drawable.ic_avtaar).into(binding.signupForm.ivUserProfileImage);
            } catch (Exception e) {
                // Image loading errors are ignored
            }
            // Progress is shown and the upload started only when the file path is non-empty. The
            // request code decides which uploader handles the file.
            if (imagePath != null && !imagePath.equalsIgnoreCase("")) {
                binding.signupForm.progressUpload.setVisibility(View.VISIBLE);
                uploadImage(imagePath, requestCode);
            }
        }
    }

}
