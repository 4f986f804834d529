/*
 * Screen for editing the signed-in user's profile. It fills the form from a profile object passed
 * in the launching intent and offers address, party, education and occupation choices in popup
 * lists, fetched over the network or built locally. It then posts the edited fields back through
 * RequestManager. Profile photo and ID-proof images pass through showImageSourceDialog, the picker
 * helper, onImagePicked (which starts the cropper), onActivityResult, handleImagePath and
 * handleImageResult. The request code 1302, 1303 or 1304 chooses the front ID slot, the back ID
 * slot or the photo, and is carried across the crop in cropRequestCode. Facebook and Twitter
 * sign-ins link accounts through updateProfileField. The selected codes, the cached address
 * responses and resultCode are shared state; finish reports resultCode to the caller.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionManager;

import valdebex.com.imagecropper.cicularcropper.CropImageView;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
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
import com.pk.connect.models.profile.IdProof;
import com.pk.connect.models.profile.ProfileModelGetRequest;
import com.pk.connect.models.profile.RESULT;
import com.pk.connect.models.register.StatesData;
import com.pk.connect.models.register.StatesResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import adapters.IdTypeAdapter;

import bindings.EditProfileBinding;

import common.AddressLoader;
import app.common.AppConstants;
import app.common.PrefsManager;

import androidx.core.content.ContextCompat;

import facebookcallbacks.FacebookLoginCallback;

import facebooklogin.FacebookLoginManager;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import callbacks.ApiCallback;
import listeners.CropResultListener;
import listeners.UploadActionListener;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import api.RequestManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import twittercallbacks.TwitterLoginCallback;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import twitterlogin.TwitterAuthManager;

import uploader.Uploader;

import uploadlistener.UploadListener;

import uploadmodels.UploadRequest;

import watchers.EditTextWatcher;
import uploader.UploadViewController;

/**
 * Serves as the ApiCallback for the profile submit (onSuccess, onError, onFailure), as the single
 * click listener for the toolbar, form fields and bank save icon, and as the CropResultListener
 * that receives picked images in onImagePicked.
 */
public class EditProfileActivity extends BaseActivity implements ApiCallback, View.OnClickListener, CropResultListener {

    /**
     * Static because onImageSourceSelected is a static method and reaches the helper through this
     * field. setupViews assigns it again each time the activity is created.
     */
    @SuppressLint("StaticFieldLeak")
    private static ImagePickerHelper mediaPickerHelper;
    private EditProfileBinding binding;
    private FacebookLoginManager facebookHelper;
    private TwitterAuthManager twitterHelper;
    private UploadViewController frontUploadHelper;
    private UploadViewController backUploadHelper;
    /**
     * Starts as the URL from the passed profile. A successful profile-photo upload in
     * handleImageResult replaces it, and Picasso loads it into the avatar view.
     */
    private String userImageUrl = "";
    /**
     * Output file of the cropper. onImagePicked creates it, and handleImagePath reads its path
     * once the crop returns RESULT_OK.
     */
    private Uri imageUri;
    /**
     * Last district response for the chosen state. The district popup lists names in the same
     * order, so a tapped position indexes straight into its list. While it is null, tapping the
     * district field fetches it.
     */
    private AddressDistrict addressDistrict;
    /**
     * Last constituency response. handleDropdownSelection looks up acCode by popup position in
     * this object's list.
     */
    private AssemblyConstituency assemblyConstituency;
    /**
     * False while an ID-proof upload is running. handleImageResult clears it and the upload
     * controller's onUploadCompleted or onUploadFailed sets it back. The submit icon refuses to
     * submit while it is false.
     */
    private boolean canSubmit = true;
    /**
     * Set by the email TextWatcher in setListener, and only after userEdited is true.
     */
    private boolean emailChanged;
    private String partyName = "";
    /**
     * isFirstIdType and idNumberChanged follow the spinner and the ID-number watcher.
     * imageUploaded follows the profile-photo uploader's callbacks. frontImageSelected and
     * backImageSelected follow the upload controllers and updateUploadSections.
     */
    private boolean isFirstIdType, imageUploaded, frontImageSelected, backImageSelected, idNumberChanged;
    /**
     * One-based position of the chosen ID type. It stays -1 until the spinner listener first
     * fires. handleImageResult subtracts one to index the idType string array.
     */
    private int idTypePosition = -1;
    /**
     * Passed in through the "PROFILE_DATE" extra. updateProfileField replaces it with the server's
     * copy after a social account is linked.
     */
    private RESULT profileResult;
    /**
     * Becomes true on the first onClick. Until then the email and ID-number watchers do not flag a
     * change.
     */
    private boolean userEdited = false;
    /**
     * Holds the request code between onImagePicked and the crop result, because the crop result
     * does not carry it.
     */
    private int cropRequestCode = 0;
    private String stateCode;
    private String districtCode;
    private String acCode;
    /**
     * "0" is the value for no block and for the "Other" choice. It is also what submitProfile
     * sends when nothing else was set.
     */
    private String blockCode = "0";
    /**
     * Reset to "0" each time a block is picked. populateProfile fills it from the profile only
     * when the block is not "0".
     */
    private String panchayatCode = "0";
    /**
     * Starts as RESULT_CANCELED. A successful link or submit sets it to RESULT_OK, and finish
     * passes it to setResult.
     */
    private int resultCode = RESULT_CANCELED;
    /**
     * Kept so that a popup position can be turned back into the name or code that was shown at
     * that position.
     */
    private String[] panchayatNames, blockNames, partyNames;
    private BlockResponse blockResponse;
    private PanchayatResponse panchayatResponse;
    /**
     * Cached after the first successful load, so later taps on the state field reopen the popup
     * without another request.
     */
    private StatesResponse statesResponse;
    private String currentDate = "";

    /**
     * The null check uses the parameter, but the path is read from the imageUri field.
     * onActivityResult passes that same field, so both refer to the cropper's output file. A null
     * or empty path drops the result silently.
     */
    private void handleImagePath(Uri imageUri, int requestCode) {
        if (imageUri != null) {
            String filePath = this.imageUri.getPath();
            if (filePath != null && !filePath.equalsIgnoreCase("")) {
                handleImageResult(filePath, requestCode);
            }
        }
    }

    private void loadStates() {
        // With no network only a toast is shown. A success hands the names to a popup anchored on
        // the state field.
        if (com.pk.connect.utils.AppUtils.isNetworkAvailable(EditProfileActivity.this)) {
            String language = PrefsManager.getLanguage(EditProfileActivity.this);
            // the states API expects "ta" where the app stores "hi"
            String apiLanguage = "hi".equals(language) ? "ta" : language;
            String credentials = "YOUR_API_USERNAME" + ":" + "YOUR_API_PASSWORD";
            // NO_WRAP keeps the Base64 text on a single line, because a line break inside an HTTP
            // header value would break the Authorization header.
            String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            String token = PrefsManager.getInstance().get(EditProfileActivity.this, PrefsManager.ACCESS_TOKEN_KEY);
            ApiClient.createService(EditProfileActivity.this, ApiInterface.class).getStates(apiLanguage, token, basicAuth)
                    .enqueue(new Callback<StatesResponse>() {
                        @Override
                        public void onResponse(Call<StatesResponse> call, Response<StatesResponse> response) {
                            // The status is compared through toString, so "200" matches whether
                            // the model holds it as a number or as a string. Any other status, or
                            // an empty body, shows the error toast.
                            if (response.body() != null && response.body().getStatus().toString().equals("200")) {
                                statesResponse = response.body();
                                // getStateNames also hides the progress dialog before the popup
                                // appears.
                                showPopupList(binding.etState, binding.etState, getStateNames(response.body().getData().size()));
                            } else {
                                com.pk.connect.utils.AppUtils.hideProgress();
                                com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.error));
                            }
                        }

                        @Override
                        public void onFailure(Call<StatesResponse> call, Throwable t) {
                            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.error));
                        }
                    });
        } else {
            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Needs stateCode to be set first; handleDropdownSelection assigns it just before calling
     * this. The same getAddress call loads constituencies when district_code is added to the map.
     */
    private void loadDistricts() {
        if (com.pk.connect.utils.AppUtils.isNetworkAvailable(EditProfileActivity.this)) {
            com.pk.connect.utils.AppUtils.showProgress(EditProfileActivity.this, "#FFFFFF");

            ApiInterface mApiInterface = ApiClient.createService(EditProfileActivity.this, ApiInterface.class);
            final Map<String, String> mMap = new HashMap<>();
            mMap.put("state_code", stateCode);

            mApiInterface.getAddress(mMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call,
                                       @NotNull Response<ResponseBody> response) {
                    try {
                        // The body is read once as a raw string and mapped by Jackson. An
                        // IOException from reading or parsing shows the failure toast.
                        ObjectMapper mapper = new ObjectMapper();
                        addressDistrict = mapper.readValue(Objects.requireNonNull(response.body()).string(), AddressDistrict.class);

                        // Checks the CODE field inside the JSON body, not the HTTP status. Any
                        // value other than 200 closes the progress dialog and shows the generic
                        // error.
                        if (addressDistrict.getCODE() == 200) {
                            showPopupList(binding.etDistrict, binding.etDistrict, getDistrictNames(addressDistrict.getDistrictResult().size()));
                        } else {
                            com.pk.connect.utils.AppUtils.hideProgress();
                            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, EditProfileActivity.this.getString(R.string.error));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, EditProfileActivity.this.getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call,
                                      @NotNull Throwable t) {
                    com.pk.connect.utils.AppUtils.hideProgress();
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, EditProfileActivity.this.getString(R.string.failure_msg));
                }
            });
        } else {
            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Sends both stateCode and districtCode. It runs after every district choice and on every tap
     * of the constituency field, because no cache is checked first.
     */
    private void loadAssemblyConstituencies() {
        if (com.pk.connect.utils.AppUtils.isNetworkAvailable(EditProfileActivity.this)) {
            com.pk.connect.utils.AppUtils.showProgress(EditProfileActivity.this, "#FFFFFF");

            ApiInterface mApiInterface = ApiClient.createService(EditProfileActivity.this, ApiInterface.class);
            final Map<String, String> mMap = new HashMap<>();
            mMap.put("state_code", stateCode);
            mMap.put("district_code", districtCode);

            mApiInterface.getAddress(mMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call,
                                       @NotNull Response<ResponseBody> response) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        assemblyConstituency = mapper.readValue(Objects.requireNonNull(response.body()).string(), AssemblyConstituency.class);

                        if (assemblyConstituency.getCODE() == 200) {
                            // getConstituencyNames hides the progress dialog and builds the names
                            // in list order, which keeps popup positions aligned with
                            // assemblyConstituency's list.
                            showPopupList(binding.etAcName, binding.etAcName, getConstituencyNames(assemblyConstituency.getConstituencyResult().size()));
                        } else {
                            com.pk.connect.utils.AppUtils.hideProgress();
                            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, EditProfileActivity.this.getString(R.string.error));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, EditProfileActivity.this.getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call,
                                      @NotNull Throwable t) {
                    com.pk.connect.utils.AppUtils.hideProgress();
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, EditProfileActivity.this.getString(R.string.failure_msg));
                }
            });
        } else {
            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * The 502 tag is matched in onSuccess, which handles the result of this request.
     */
    private void submitProfile() {
        if (AppUtils.isNetworkAvailable(EditProfileActivity.this)) {
            com.pk.connect.utils.AppUtils.showProgress(EditProfileActivity.this, "#FFFFFF");
            ApiInterface mApiInterface = ApiClient.createService(EditProfileActivity.this, ApiInterface.class);
            Map<String, String> mMap = new HashMap<>();
            mMap.put("full_name", binding.etUserName.getText().toString().trim());
            mMap.put("email_id", binding.etEmail.getText().toString().trim());
            mMap.put("whatsup_number", binding.etWhatsApp.getText().toString().trim());
            // Objects.toString turns a null code into an empty string. A code can be null when the
            // passed profile lacked it and the user never picked a value.
            mMap.put("state", Objects.toString(stateCode, ""));
            mMap.put("district", Objects.toString(districtCode, ""));
            mMap.put("ac", Objects.toString(acCode, ""));
            // blockCode and panchayatCode are sent as they stand. They hold "0" unless the profile
            // or a block choice replaced them.
            mMap.put("block", blockCode);
            mMap.put("ward_panchayat", panchayatCode);
            mMap.put("party_name", partyName);
            // Radio states become "yes" or "no", the same strings that populateProfile compares
            // against when it restores the form.
            mMap.put("inclined_party", binding.rbPartyYes.isChecked() ? "yes" : "no");
            mMap.put("dmk_member", binding.rbMemberYes.isChecked() ? "yes" : "no");
            mMap.put("dmk_id", binding.etDmkId.getText().toString().trim());
            mMap.put("education", binding.etEducation.getText().toString());
            mMap.put("occupation", binding.etOccupation.getText().toString());
            Call<ResponseBody> postUpdateCall = mApiInterface.postProfile(mMap);
            // RequestManager delivers the outcome to this activity's ApiCallback methods.
            // onSuccess and onError both close the progress dialog opened above.
            RequestManager.getInstance().enqueue(EditProfileActivity.this, postUpdateCall, EditProfileActivity.this, 502);
        } else {
            AppUtils.showToast(EditProfileActivity.this, getString(R.string.no_internet));
        }
    }

    // ── View initialization ──

    private void setupViews() {
        mediaPickerHelper = ImagePickerHelper.getInstance(this, EditProfileActivity.this);
        // The upload controllers are created here, before populateProfile writes existing ID-proof
        // images into the same upload views.
        setupUploaders();
        binding.toolbar.setActionBarTitle(getString(R.string.basic_details_edit_profile));
        // Both toolbar icons go to onClick, which tells them apart by the ids iv_left_icon (close)
        // and iv_right_icon (submit).
        binding.toolbar.setOnRightIconClickListener(this);
        binding.toolbar.setOnLeftIconClickListener(this);
        binding.ivUserProfileImage.setOnClickListener(this);
        // Without this extra the form starts empty, and the codes keep their field defaults until
        // the user picks values.
        if (getIntent().hasExtra("PROFILE_DATE")) {
            profileResult = (RESULT) getIntent().getSerializableExtra("PROFILE_DATE");
            populateProfile();
        }
    }

    /**
     * Each slot's one listener receives three actions: upload, clear and cancel. The id of the
     * clicked view (tv_file_upload, iv_remove or iv_cancel_upload) tells onFrontUploadClick or
     * onBackUploadClick which action it was.
     */
    private void setupUploaders() {
        final View.OnClickListener frontClickListener = v -> onFrontUploadClick(v);
        final View.OnClickListener backClickListener = v -> onBackUploadClick(v);

        binding.layoutIdProof.uploadFront.setOnUploadActionListener(frontClickListener);
        binding.layoutIdProof.uploadFront.setFileClearActionListener(frontClickListener);
        binding.layoutIdProof.uploadFront.setOnUploadCancelListener(frontClickListener);

        binding.layoutIdProof.uploadBack.setOnUploadActionListener(backClickListener);
        binding.layoutIdProof.uploadBack.setFileClearActionListener(backClickListener);
        binding.layoutIdProof.uploadBack.setOnUploadCancelListener(backClickListener);

        // The front controller also drives the "add more" section: a finished upload shows it so a
        // back image can be added, and a failed one hides it through updateUploadSections(false).
        frontUploadHelper = new UploadViewController(binding.layoutIdProof.uploadFront, EditProfileActivity.this, new UploadActionListener() {
            @Override
            public void onUploadFailed() {
                // Both outcomes turn submitting back on, which balances the canSubmit = false set
                // in handleImageResult when the upload began.
                canSubmit = true;
                frontImageSelected = false;
                binding.layoutIdProof.uploadFront.reset();
                updateUploadSections(false);
            }

            @Override
            public void onUploadCompleted() {
                canSubmit = true;
                frontImageSelected = true;
                updateUploadSections(true);
            }
        });

        // Unlike the front slot, back-slot outcomes only update the flags and view and leave the
        // "add more" section alone.
        backUploadHelper = new UploadViewController(binding.layoutIdProof.uploadBack, EditProfileActivity.this, new UploadActionListener() {
            @Override
            public void onUploadFailed() {
                canSubmit = true;
                backImageSelected = false;
                binding.layoutIdProof.uploadBack.reset();
            }

            @Override
            public void onUploadCompleted() {
                canSubmit = true;
                backImageSelected = true;
            }
        });
    }

    // ── Facebook login setup ──

    private void setupFacebookLogin() {
        // On success, the returned JSON's "id" and "name" are sent as facebookId and fbUsername. A
        // JSONException from a missing key shows the error toast and sends nothing.
        final FacebookLoginCallback fbCallback = new FacebookLoginCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    updateProfileField("facebookId", object.getString("id"), "fbUsername", object.getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.error));
                }
            }

            @Override
            public void onError(FacebookException error) {
                // Only an authorization error with an existing token logs the user out and asks
                // them to retry, so the next attempt starts without the old token. Other errors
                // end here with no message.
                if (error instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.retry));
                    }
                }
            }

            @Override
            public void onCancel() {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.retry));
                }
            }
        };

        // The helper's login result comes back through onActivityResult under request code 64206.
        facebookHelper = new FacebookLoginManager();
        facebookHelper.init(EditProfileActivity.this);
        facebookHelper.setCallback(fbCallback);
    }

    // ── Twitter login setup ──

    private void setupTwitterLogin() {
        // The Twitter user id and user name are sent as twitterId and twitterUsername. Failures
        // end without a message.
        final TwitterLoginCallback twCallback = new TwitterLoginCallback() {
            @Override
            public void onSuccess(Result<TwitterSession> result) {
                updateProfileField("twitterId", String.valueOf(result.data.getUserId()), "twitterUsername", String.valueOf(result.data.getUserName()));
            }

            @Override
            public void onFailure(TwitterException e) {
            }
        };

        // Twitter results come back through onActivityResult under request code 140.
        twitterHelper = new TwitterAuthManager();
        twitterHelper.init(EditProfileActivity.this);
        twitterHelper.setCallback(twCallback);
    }

    // ── Upload click handlers ──

    private void onFrontUploadClick(View v) {
        // Request code 1302 marks the front slot for the whole pick, crop and upload chain.
        switch (v.getId()) {
            case R.id.tv_file_upload:
                showImageSourceDialog(1302);
                break;
            case R.id.iv_remove:
                // After the front file is cleared, updateUploadSections(false) moves any back
                // image into the front slot, so the front slot is not left empty while the back
                // slot holds an image.
                frontUploadHelper.removeFile();
                binding.layoutIdProof.uploadFront.reset();
                updateUploadSections(false);
                break;
            case R.id.iv_cancel_upload:
                // Sets canSubmit itself rather than waiting for a controller callback, so the
                // submit icon works again right after the cancel.
                frontUploadHelper.cancelUpload();
                canSubmit = true;
                binding.layoutIdProof.uploadFront.reset();
                updateUploadSections(false);
                break;
        }
    }

    /**
     * Request code 1303 marks the back slot. Clearing or cancelling here changes only the back
     * slot and does not touch the "add more" section.
     */
    private void onBackUploadClick(View v) {
        switch (v.getId()) {
            case R.id.tv_file_upload:
                showImageSourceDialog(1303);
                break;
            case R.id.iv_remove:
                backUploadHelper.removeFile();
                binding.layoutIdProof.uploadBack.reset();
                break;
            case R.id.iv_cancel_upload:
                backUploadHelper.cancelUpload();
                canSubmit = true;
                binding.layoutIdProof.uploadBack.reset();
                break;
        }
    }

    // ── Address loader callbacks ──

    private void onPartyNamesLoaded(final String[] partyNames) {
        // Caching the names lets later taps on the party field open the popup without calling
        // AddressLoader again.
        this.partyNames = partyNames;
        showPopupList(binding.etPartyName, binding.etPartyName, partyNames);
    }

    /**
     * Caches the block names and shows the block dropdown. The "Other" entry is appended by
     * getBlockNames.
     */
    private void onBlocksLoaded(final BlockResponse response) {
        blockResponse = response;
        // The array is kept because handleDropdownSelection indexes blockNames by position to
        // detect the extra "Other" entry.
        blockNames = getBlockNames(blockResponse.getResult().size());
        showPopupList(binding.etBlock, binding.etBlock, blockNames);
    }

    private void onPanchayatsLoaded(final PanchayatResponse response) {
        // Caches the response and names for lookups by position. No popup is opened from here.
        panchayatResponse = response;
        panchayatNames = getPanchayatNames(panchayatResponse.getResult().size());
    }

    // ── Image source dialog ──

    private static void onImageSourceSelected(int requestCode, DialogInterface dialog, int which) {
        if (which == 0) {
            mediaPickerHelper.takePhoto(requestCode);
        } else if (which == 1) {
            mediaPickerHelper.openGallery(requestCode);
        } else if (which == 2) {
            dialog.dismiss();
        }
    }

    // ── Party radio group helpers ──

    private void onPartyRadioChanged(final RadioGroup partyRG, final int checkedId) {
        if (checkedId == R.id.rb_party_yes) {
            TransitionManager.beginDelayedTransition(binding.layoutRoot);
            binding.layoutPartyName.setVisibility(View.VISIBLE);
            if ("DMK".equalsIgnoreCase(binding.etPartyName.getText().toString())) {
                binding.layoutDmkMember.setVisibility(View.VISIBLE);
                if (binding.rgDmkMember.getCheckedRadioButtonId() == R.id.rb_member_yes) {
                    binding.layoutDmkId.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutDmkId.setVisibility(View.GONE);
                }
            }
        } else {
            TransitionManager.beginDelayedTransition(binding.layoutRoot);
            binding.layoutPartyName.setVisibility(View.GONE);
            binding.layoutDmkMember.setVisibility(View.GONE);
            binding.layoutDmkId.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the member ID field only while "member yes" is checked.
     */
    private void onMemberRadioChanged(final RadioGroup memberRG, final int checkedId) {
        if (checkedId == R.id.rb_member_yes) {
            TransitionManager.beginDelayedTransition(binding.layoutRoot);
            binding.layoutDmkId.setVisibility(View.VISIBLE);
        } else {
            TransitionManager.beginDelayedTransition(binding.layoutRoot);
            binding.layoutDmkId.setVisibility(View.GONE);
        }
    }

    // ── Back upload section visibility ──

    private void showBackUploadSection(View v) {
        binding.layoutIdProof.layoutAddMore.setVisibility(View.GONE);
        binding.layoutIdProof.uploadBack.setVisibility(View.VISIBLE);
    }

    // ── Dropdown item selection handler ──

    private void onDropdownItemSelected(final PopupWindow popupWindow, final AppCompatEditText targetView,
                                        final String[] options, AdapterView<?> adapterView, View view, int position, long l) {
        // The popup is dismissed and the chosen text written before any code lookup, so the field
        // shows the choice even for fields whose switch case does nothing.
        popupWindow.dismiss();
        targetView.setText(options[position]);

        // Education and occupation reach handleDropdownSelection but have no case there, so for
        // them only the text changes.
        if (targetView == binding.etState || targetView == binding.etDistrict || targetView == binding.etAcName || targetView == binding.etPartyName || targetView == binding.etBlock || targetView == binding.etEducation || targetView == binding.etOccupation) {
            handleDropdownSelection(targetView.getId(), position);
        }
    }

    /**
     * Each case relies on the popup having been built in the same order as the cached list. For
     * example, tapping the third district (position 2) reads
     * addressDistrict.getDistrictResult().get(2).getDistrictId().
     */
    private void handleDropdownSelection(int viewId, int position) {
        TransitionManager.beginDelayedTransition(binding.layoutRoot);
        switch (viewId) {
            case R.id.et_ac_name:
                acCode = assemblyConstituency.getConstituencyResult().get(position).getConstituencyId();
                break;
            case R.id.et_block:
                // "Other" is the extra last entry added by getBlockNames. With four blocks the
                // array has five names, so position 4 is "Other" and sets blockCode to "0". A
                // block choice also resets panchayatCode to "0".
                String blockName = blockNames[position];
                TransitionManager.beginDelayedTransition(binding.layoutRoot);
                panchayatCode = "0";
                if (blockName.equalsIgnoreCase(getString(R.string.other))) {
                    blockCode = "0";
                } else {
                    blockCode = blockResponse.getResult().get(position).getId();
                }
                break;
            case R.id.et_district:
                // Picking a district clears the constituency text and code and the block code,
                // then fetches constituencies for the new district. districtCode must be set first
                // because loadAssemblyConstituencies reads it.
                districtCode = addressDistrict.getDistrictResult().get(position).getDistrictId();
                binding.etAcName.setText("");
                acCode = "";
                loadAssemblyConstituencies();
                blockCode = "";
                break;
            case R.id.et_panchayat:
                String panchayatName = panchayatNames[position];
                TransitionManager.beginDelayedTransition(binding.layoutRoot);
                break;
            case R.id.et_party_name:
                // partyName is what submitProfile sends. The party string checked here decides
                // whether the member section shows.
                partyName = partyNames[position];

                if ("DMK".equalsIgnoreCase(partyName)) {
                    TransitionManager.beginDelayedTransition(binding.layoutRoot);
                    binding.layoutDmkMember.setVisibility(View.VISIBLE);
                    if (binding.rgDmkMember.getCheckedRadioButtonId() == R.id.rb_member_yes)
                        binding.layoutDmkId.setVisibility(View.VISIBLE);
                } else {
                    TransitionManager.beginDelayedTransition(binding.layoutRoot);
                    binding.layoutDmkMember.setVisibility(View.GONE);
                    binding.layoutDmkId.setVisibility(View.GONE);
                }
                break;
            case R.id.et_state:
                // A new state clears the district, constituency and block values, then loads
                // districts using the stateCode set on this line.
                stateCode = statesResponse.getData().get(position).getStateId();
                binding.etDistrict.setText("");
                binding.etAcName.setText("");
                acCode = "";
                districtCode = "";
                blockCode = "";
                loadDistricts();
                break;
        }
    }

    private void showImageSourceDialog(int requestCode) {
        // The item order must match the indexes handled in onImageSourceSelected.
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, (dialog, itemIndex) -> onImageSourceSelected(requestCode, dialog, itemIndex));
        builder.show();
    }

    /**
     * Runs from setupViews, before setListener attaches the email and ID-number watchers, so these
     * setText calls do not mark fields as changed. It also sets the codes, so a submit with no
     * dropdown changes resends the stored codes.
     */
    private void populateProfile() {
        if (profileResult != null) {
            userImageUrl = profileResult.getUserImage();
            binding.etUserName.setText(profileResult.getFullName());

            binding.etEmail.setText(profileResult.getEmailId());
            if (profileResult.getAcName() != null)
                binding.etAcName.setText(profileResult.getAcName());
            if (profileResult.getPartyName() != null) {
                binding.etPartyName.setText(profileResult.getPartyName());
                partyName = profileResult.getPartyName();
            }

            stateCode = profileResult.getState();
            districtCode = profileResult.getDistrict();
            acCode = profileResult.getAc();
            binding.etState.setText(profileResult.getStateName());
            binding.etDistrict.setText(profileResult.getDistrictName());
            binding.etEducation.setText(profileResult.getEducation());
            binding.etOccupation.setText(profileResult.getOccupation());
            binding.etMobileNumber.setText(profileResult.getPhoneNumber());

            // A stored WhatsApp number of ten zeros is shown as the phone number instead. Any
            // other non-null value is shown as stored.
            if (profileResult.getWhatsupNumber() != null) {
                if (profileResult.getWhatsupNumber().equalsIgnoreCase("0000000000")) {
                    binding.etWhatsApp.setText(profileResult.getPhoneNumber());
                } else {
                    binding.etWhatsApp.setText(profileResult.getWhatsupNumber());
                }
            }
            // When the profile has no block, blockCode keeps its "0" default and the block field
            // stays empty.
            if (profileResult.getBlock() != null) {
                blockCode = profileResult.getBlock();
            }

            if ("0".equalsIgnoreCase(blockCode)) {
                String ward_Panchayat_Other = profileResult.getWardPanchayatOther();
            } else {
                // Only for a real block code are the block name and the stored panchayat code
                // restored.
                if (profileResult.getBlockName() != null) {
                    binding.etBlock.setText(profileResult.getBlockName());
                }
                if (profileResult.getWardPanchayat() != null) {
                    panchayatCode = profileResult.getWardPanchayat();
                }

                if (!"0".equalsIgnoreCase(panchayatCode)) {
                    "".equalsIgnoreCase(panchayatCode);
                }
            }

            // Restores the party radio buttons. For the checked party string, "member no" is
            // selected first and then switched to "yes" if the profile says so, with the member ID
            // filled when present.
            if ("yes".equalsIgnoreCase(profileResult.getInclinedParty())) {
                binding.rbPartyYes.setChecked(true);
                binding.layoutPartyName.setVisibility(View.VISIBLE);
                if ("DMK".equalsIgnoreCase(partyName)) {
                    binding.layoutDmkMember.setVisibility(View.VISIBLE);
                    binding.rbMemberNo.setChecked(true);
                    if ("yes".equalsIgnoreCase(profileResult.getDmkMember())) {
                        binding.rbMemberYes.setChecked(true);
                        binding.layoutDmkId.setVisibility(View.VISIBLE);
                        if (profileResult.getDmkId() != null) {
                            binding.etDmkId.setText(profileResult.getDmkId());
                        }
                    } else {
                        binding.rbMemberNo.setChecked(true);
                    }
                } else {
                    binding.rgDmkMember.setVisibility(View.GONE);
                }
            } else {
                binding.rbPartyYes.setChecked(false);
            }
            if (profileResult.getIsEmailApproved() != null) {
                profileResult.getIsEmailApproved().equals("1");
            }

            binding.layoutBankDetails.etPaytmNumber.setText(profileResult.getPaytmNumber());

            // Picasso shows the placeholder while loading and on a load error. The catch handles
            // exceptions thrown during the call itself, for example on an empty URL string, and
            // shows the same placeholder directly.
            try {
                Picasso.get().load(userImageUrl).fit().centerCrop().error(R.drawable.ic_vector_person_placeholder)
                        .placeholder(R.drawable.ic_vector_person_placeholder).into(binding.ivUserProfileImage);
            } catch (Exception e) {
                binding.ivUserProfileImage.setImageResource(R.drawable.ic_vector_person_placeholder);
            }

            // Only the first ID-proof entry supplies the type and number. A second entry supplies
            // only the back-slot image.
            IdProof idProof = null;
            try {
                if (profileResult.getIdProof() != null)
                    idProof = profileResult.getIdProof().get(0);
                if (idProof != null) {
                    binding.etIdNumber.setText(idProof.getIdNumber());
                    // proofType is one-based and the spinner is zero-based, so "2" selects
                    // position 1. Math.max keeps the result at 0 or more.
                    binding.spinnerIdType.setSelection(Math.max(Integer.parseInt(idProof.getProofType()) - 1, 0));
                    // The label is the first two characters of the type name plus the first three
                    // of the ID number, for example "Ab" + "987" = "Ab987". A shorter name or
                    // number throws here, and the outer catch skips the rest of the ID setup.
                    String fileName = getResources().getStringArray(R.array.idType)[Integer.parseInt(idProof.getProofType()) - 1].substring(0, 2) +
                            idProof.getIdNumber().substring(0, 3);
                    binding.layoutIdProof.uploadFront.setFile(ContextCompat.getDrawable(EditProfileActivity.this, R.drawable.ic_signup_upload), fileName);
                    // Shows 0 KB until the thumbnail finishes loading.
                    binding.layoutIdProof.uploadFront.setFileSize(0, "KB");

                    if (idProof.getImage() != null && !idProof.getImage().isEmpty()) {
                        Picasso.get().load(idProof.getImage()).error(R.drawable.ic_signup_upload)
                                .into(binding.layoutIdProof.uploadFront.getThumbnailImageView(), new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        try {
                                            // Uses the decoded bitmap's byte count divided by
                                            // 1024, which measures memory use, not file size. For
                                            // example, a 400×300 ARGB_8888 bitmap is 480,000
                                            // bytes, which shows as 468 KB.
                                            int file_size = (int) (((BitmapDrawable) binding.layoutIdProof.uploadFront.getImageDrawable()).getBitmap().getByteCount() / 1024L);
                                            binding.layoutIdProof.uploadFront.setFileSize(file_size, "KB");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                        // The back slot reuses the first entry's type and number for its label,
                        // with " (II) " appended.
                        if (profileResult.getIdProof().size() > 1) {
                            binding.layoutIdProof.uploadBack.setVisibility(View.VISIBLE);
                            fileName = getResources().getStringArray(R.array.idType)[Integer.parseInt(idProof.getProofType()) - 1].substring(0, 2) +
                                    idProof.getIdNumber().substring(0, 3) + " (II) ";
                            binding.layoutIdProof.uploadBack.setFile(ContextCompat.getDrawable(EditProfileActivity.this, R.drawable.ic_signup_upload), fileName);
                            binding.layoutIdProof.uploadBack.setFileSize(0, "KB");
                            Picasso.get().load(profileResult.getIdProof().get(1).getImage()).error(R.drawable.ic_signup_upload)
                                    .into(binding.layoutIdProof.uploadBack.getThumbnailImageView(), new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {
                                            try {
                                                int file_size = (int) (((BitmapDrawable) binding.layoutIdProof.uploadBack.getImageDrawable()).getBitmap().getByteCount() / 1024L);
                                                binding.layoutIdProof.uploadBack.setFileSize(file_size, "KB");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All four flags are changed together, so a locked field neither takes focus nor shows a
     * cursor when tapped.
     */
    private void setEditable(AppCompatEditText editText, boolean set) {
        editText.setCursorVisible(set);
        editText.setFocusable(set);
        editText.setClickable(set);
        editText.setFocusableInTouchMode(set);
    }

    private void setupIdTypeSpinner() {
        // populateProfile calls setSelection on this spinner, so onCreate runs this method before
        // setupViews.
        final ArrayAdapter<String> idAdapter = new IdTypeAdapter(this, R.layout.row_spinner_item);
        idAdapter.setDropDownViewResource(R.layout.row_dropdown);
        idAdapter.addAll(getResources().getStringArray(R.array.idType));
        binding.spinnerIdType.setAdapter(idAdapter);
    }

    /**
     * Bank fields start locked from onCreate. The iv_save_bank case in onClick switches them
     * between locked and unlocked.
     */
    private void setBankFieldsEditable(boolean set) {
        setEditable(binding.layoutBankDetails.etIfscCode, set);
        setEditable(binding.layoutBankDetails.etAccountNumber, set);
        setEditable(binding.layoutBankDetails.etAccountHolderName, set);
        setEditable(binding.layoutBankDetails.etBankName, set);
        setEditable(binding.layoutBankDetails.etPaytmNumber, set);
    }

    /**
     * true shows the "add more" section so the user can open the back slot. false hides it and, if
     * the back slot holds an image, moves that image's drawable, name and size into the front
     * slot, then resets and hides the back slot and shows "add more" again.
     */
    private void updateUploadSections(boolean show) {
        if (show) {
            binding.layoutIdProof.layoutAddMore.setVisibility(View.VISIBLE);
            binding.layoutIdProof.layoutAddMore.setOnClickListener(v -> showBackUploadSection(v));
        } else {
            binding.layoutIdProof.layoutAddMore.setVisibility(View.GONE);
            if (backImageSelected) {
                // move the back image into the front slot
                backImageSelected = false;
                binding.layoutIdProof.layoutAddMore.setVisibility(View.VISIBLE);
                // The back slot's data is copied before uploadBack.reset() runs, because the reset
                // clears what is being copied.
                binding.layoutIdProof.uploadFront.setFile(binding.layoutIdProof.uploadBack.getImageDrawable(), binding.layoutIdProof.uploadBack.getFileName());
                binding.layoutIdProof.uploadFront.setFileSize(binding.layoutIdProof.uploadBack.getFileSize(), "KB");
                binding.layoutIdProof.uploadBack.reset();
                binding.layoutIdProof.uploadBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The popup is as wide as the parent and anchored below the anchor view. Being focusable and
     * touchable outside lets a tap elsewhere dismiss it. The same options array is captured for
     * the click handler, so the selected text comes from the array that was shown.
     */
    private void showPopupList(View anchor, final AppCompatEditText targetView, final String[] options) {
        final PopupWindow popupWindow = new PopupWindow(this);
        View viewPopup = LayoutInflater.from(this).inflate(R.layout.popup_content, null);
        popupWindow.setContentView(viewPopup);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_round_white_rect));
        popupWindow.showAsDropDown(anchor);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_text_view, R.id.tv_list_item, options);
        ListView listView = viewPopup.findViewById(R.id.lv_more_option);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((adapterView, view, position, l) ->
                onDropdownItemSelected(popupWindow, targetView, options, adapterView, view, position, l));
    }

    private void setupIdTypeListener() {
        binding.spinnerIdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 counts as the first ID type. Any other position also sets
                // idNumberChanged.
                if (position == 0) {
                    isFirstIdType = true;
                    idNumberChanged = false;
                } else {
                    isFirstIdType = false;
                    idNumberChanged = true;
                }
                // Stored one-based: the third item gives 3, which handleImageResult turns back
                // into index 2.
                idTypePosition = adapterView.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void handleImageResult(String filePath, int requestCode) {
        // Code 1304 is the profile photo. A new Uploader is configured for each upload. Its
        // callbacks toggle the avatar progress bar, and onSuccess replaces userImageUrl and shows
        // the uploaded image.
        if (1304 == requestCode) {
            Uploader imageUploader = new Uploader();
            imageUploader.configure(AppConstants.CLOUD_NAME, AppConstants.API_KEY, AppConstants.API_SECRET, AppConstants.BUCKET);
            imageUploader.setContext(EditProfileActivity.this);
            imageUploader.setCallback(new UploadListener() {
                @Override
                public void onError(Exception e, UploadRequest uploadRequest) {
                    imageUploaded = true;
                    binding.progressProfileImage.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(UploadRequest uploadRequest, int progress) {
                    imageUploaded = true;
                    binding.progressProfileImage.setVisibility(View.GONE);

                }

                @Override
                public void onCancel(UploadRequest uploadRequest) {
                    imageUploaded = true;
                    binding.progressProfileImage.setVisibility(View.GONE);
                }

                @Override
                public void onStart(UploadRequest request) {
                    imageUploaded = false;
                    binding.progressProfileImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(UploadRequest uploadRequest) {
                    imageUploaded = true;
                    binding.progressProfileImage.setVisibility(View.GONE);
                    userImageUrl = uploadRequest.getResultUrl();
                    Picasso.get().load(userImageUrl).fit().centerCrop().error(R.drawable.ic_vector_person_placeholder)
                            .placeholder(R.drawable.ic_vector_person_placeholder).into(binding.ivUserProfileImage);
                }
            });
            final UploadRequest uploadRequest = createUploadRequest(filePath);
            imageUploader.upload(uploadRequest);
        } else {
            // The ID-slot label is built like the one in populateProfile. A type name longer than
            // two characters is cut to two by setLength. The trimmed ID number then adds up to
            // three characters, so "Abcd" with "12" gives "Ab12".
            final StringBuilder fileName = new StringBuilder();
            if (getResources().getStringArray(R.array.idType)[idTypePosition - 1].length() > 2) {
                fileName.append(getResources().getStringArray(R.array.idType)[idTypePosition - 1]);
                fileName.setLength(2);
            } else {
                fileName.append(getResources().getStringArray(R.array.idType)[idTypePosition - 1]);
            }

            if (binding.etIdNumber.length() > 3) {
                String idNumber = binding.etIdNumber.getText().toString().trim();
                fileName.append(idNumber, 0, Math.min(3, idNumber.length()));
            } else if (binding.etIdNumber.length() > 0) {
                fileName.append(binding.etIdNumber.getText().toString().trim());
            }

            // Submitting stays blocked until the controller reports onUploadCompleted or
            // onUploadFailed for this upload.
            if (1302 == requestCode) {
                // canSubmit is cleared before the upload starts. Only the controller's completion
                // or failure callback, or the cancel button, turns it back on.
                canSubmit = false;
                frontUploadHelper.startUpload(createUploadRequest(filePath));
                // BitmapDrawable decodes the cropped file at filePath to fill the slot's
                // thumbnail.
                binding.layoutIdProof.uploadFront.setFile(new BitmapDrawable(getResources(), filePath), fileName.toString());
            } else if (1303 == requestCode) {
                canSubmit = false;
                backUploadHelper.startUpload(createUploadRequest(filePath));
                binding.layoutIdProof.uploadBack.setFile(new BitmapDrawable(getResources(), filePath), fileName.toString());
            }
        }
    }

    /**
     * Posts one id/name pair, used for both social links. On CODE 200 the server's profile
     * replaces profileResult and the link is stored in preferences. Any other code shows the
     * server's message.
     */
    private void updateProfileField(final String idKey, final String idValue,
                                    final String nameKey, final String nameValue) {
        if (com.pk.connect.utils.AppUtils.isNetworkAvailable(EditProfileActivity.this)) {
            com.pk.connect.utils.AppUtils.showProgress(EditProfileActivity.this, "#FFFFFF");

            ApiInterface mApiInterface = ApiClient.createService(EditProfileActivity.this, ApiInterface.class);
            final HashMap<String, String> mMap = new HashMap<>();
            mMap.put(idKey, idValue);
            mMap.put(nameKey, nameValue);
            mApiInterface.updateProfile(mMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call,
                                       @NonNull Response<ResponseBody> response) {
                    // The progress dialog is closed before parsing, so a parse failure leaves only
                    // the failure toast.
                    com.pk.connect.utils.AppUtils.hideProgress();
                    try {
                        Gson gson = new Gson();
                        ProfileModelGetRequest profileModelGetRequest = gson.fromJson(Objects.requireNonNull(response.body()).string(), ProfileModelGetRequest.class);
                        if (profileModelGetRequest.getCODE() == 200) {
                            profileResult = profileModelGetRequest.getRESULT();
                            if (idKey.equalsIgnoreCase("facebookId")) {
                                PrefsManager.getInstance().put(EditProfileActivity.this, "facebook_id", idValue);
                            } else if (idKey.equalsIgnoreCase("twitterId")) {
                                PrefsManager.getInstance().put(EditProfileActivity.this, "twitter_id", nameValue);
                                PrefsManager.getInstance().put(EditProfileActivity.this, "SESSION_TWITTER_USERNAME", profileModelGetRequest.getRESULT().getTwitterUsername());
                                PrefsManager.getInstance().put(EditProfileActivity.this, "TWITTER_SESSION_ID", profileModelGetRequest.getRESULT().getTwitterId());
                            }
                            // Setting RESULT_OK here makes finish report a change even though the
                            // screen stays open after linking.
                            resultCode = RESULT_OK;
                        } else {
                            if (profileModelGetRequest.getCODE() != 514) {
                                int code = profileModelGetRequest.getCODE();
                            }
                            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, profileModelGetRequest.getMESSAGE());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call,
                                      @NonNull Throwable t) {
                    com.pk.connect.utils.AppUtils.hideProgress();
                    t.printStackTrace();
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
                }
            });
        } else {
            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Shows errors only and returns nothing, so onClick checks the length again itself. An empty
     * name gets the enter-name error only for "en" and "hi". The length check below then runs
     * anyway, so any name shorter than three characters, including an empty one, ends with the
     * valid-name toast and error. For example, "Al" fails.
     */
    private void validateName() {
        if (binding.etUserName.length() == 0) {
            if ("en".equals(PrefsManager.getLanguage(this))) {
                com.pk.connect.utils.AppUtils.showToast(this, getString(R.string.please_enter_your_name));
                binding.tilUserName.setError(getString(R.string.please_enter_your_name));
                binding.tilUserName.setBackgroundResource(R.color.White);
            } else if ("hi".equals(PrefsManager.getLanguage(this))) {
                binding.tilUserName.setError(getString(R.string.please_enter_your_name));
                binding.tilUserName.setBackgroundResource(R.color.White);
            }
        } else {
            binding.tilUserName.setErrorEnabled(false);
            binding.tilUserName.setBackgroundResource(R.drawable.error_disabled_bg);
        }
        if (binding.etUserName.length() < 3) {
            String sInvalidName = getString(R.string.please_enter_your_valid_name);
            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, sInvalidName);
            binding.tilUserName.setError(sInvalidName);
            binding.tilUserName.setBackgroundResource(R.color.White);
        } else {
            binding.tilUserName.setErrorEnabled(false);
            binding.tilUserName.setBackgroundResource(R.drawable.error_disabled_bg);
        }
    }

    /**
     * An empty field asks for the number. A length outside 10 to 12 characters is rejected, so 9
     * digits fail and 11 pass.
     */
    private boolean validatePaytm() {
        if (binding.layoutBankDetails.etPaytmNumber.length() == 0) {
            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.enter_paytm));
            return false;
        } else if (binding.layoutBankDetails.etPaytmNumber.length() < 10 || binding.layoutBankDetails.etPaytmNumber.length() > 12) {
            com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.invalid_paytm));
            return false;
        }
        return true;
    }

    // ── TextWatcher and RadioGroup listener setup ──

    private void setListener() {
        // These fields open dropdowns or clear error states through onClick. Each click also sets
        // userEdited.
        binding.etUserName.setOnClickListener(this);
        binding.etWhatsApp.setOnClickListener(this);
        binding.etEmail.setOnClickListener(this);
        binding.etEducation.setOnClickListener(this);
        binding.etOccupation.setOnClickListener(this);
        // the address and party dropdowns open from onClick too
        binding.etState.setOnClickListener(this);
        binding.etDistrict.setOnClickListener(this);
        binding.etAcName.setOnClickListener(this);
        binding.etBlock.setOnClickListener(this);
        binding.etPartyName.setOnClickListener(this);

        // Each bank field gets its own EditTextWatcher bound to that field.
        binding.layoutBankDetails.etAccountHolderName.addTextChangedListener(new EditTextWatcher(binding.layoutBankDetails.etAccountHolderName));
        binding.layoutBankDetails.etAccountNumber.addTextChangedListener(new EditTextWatcher(binding.layoutBankDetails.etAccountNumber));
        binding.layoutBankDetails.etBankName.addTextChangedListener(new EditTextWatcher(binding.layoutBankDetails.etBankName));
        binding.layoutBankDetails.etIfscCode.addTextChangedListener(new EditTextWatcher(binding.layoutBankDetails.etIfscCode));
        binding.layoutBankDetails.ivSaveBank.setOnClickListener(this);

        binding.etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Records a change only after a click has set userEdited. The watcher then removes
                // itself, so it reacts to one text change only.
                if (userEdited) {
                    idNumberChanged = true;
                }
                binding.etIdNumber.removeTextChangedListener(this);
            }
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Same pattern as the ID-number watcher: it sets emailChanged once after
                // userEdited and then detaches.
                if (userEdited) {
                    emailChanged = true;
                }
                binding.etEmail.removeTextChangedListener(this);
            }
        });

        binding.rgInclinedParty.setOnCheckedChangeListener((group, checkedId) -> onPartyRadioChanged(group, checkedId));
        binding.rgDmkMember.setOnCheckedChangeListener((partyRG, checkedId) -> onMemberRadioChanged(partyRG, checkedId));
    }

    /**
     * Profile-photo and ID uploads share these settings, and only the file path differs. A fresh
     * file name ending in ".jpg" is generated for each request.
     */
    private UploadRequest createUploadRequest(String filePath) {
        final UploadRequest uploadRequest = new UploadRequest();
        uploadRequest.setType("1");
        uploadRequest.setFileName(AppUtils.generateFileName(".jpg"));
        uploadRequest.setQuality(String.valueOf(-1));
        uploadRequest.setFolder("sample");
        uploadRequest.setFilePath(filePath);
        return uploadRequest;
    }

    private String[] getConstituencyNames(int size) {
        // Every builder of popup names hides the progress dialog, because each one runs right
        // after a network load and right before its popup opens.
        com.pk.connect.utils.AppUtils.hideProgress();
        final String[] constituencyNames = new String[size];
        final List<AssemblyConstituencyResult> arrayList = assemblyConstituency.getConstituencyResult();
        for (int i = 0; i < arrayList.size(); i++) {
            constituencyNames[i] = arrayList.get(i).getConsitituencyName();
        }
        return constituencyNames;
    }

    private String[] getBlockNames(int size) {
        com.pk.connect.utils.AppUtils.hideProgress();
        // One extra slot holds "Other" at index size. With three blocks, indexes 0 to 2 hold block
        // names and index 3 holds "Other".
        final String[] blockNames = new String[size + 1];
        final List<Block> blocks = blockResponse.getResult();
        for (int i = 0; i < blocks.size(); i++) {
            blockNames[i] = blocks.get(i).getBlock();
        }
        blockNames[size] = getString(R.string.other);
        return blockNames;
    }

    /**
     * "hi" takes the names from getDistrictNameTn; every other language gets the English names.
     */
    private String[] getDistrictNames(int size) {
        com.pk.connect.utils.AppUtils.hideProgress();
        final String[] districtNames = new String[size];
        final List<DistrictResult> districts = addressDistrict.getDistrictResult();
        for (int i = 0; i < districts.size(); i++) {

            // The language is read again for each district. "en" and every language other than
            // "hi" take getDistrictName.
            if (PrefsManager.getLanguage(EditProfileActivity.this).equals("en")) {

                districtNames[i] = districts.get(i).getDistrictName();

            } else if (PrefsManager.getLanguage(EditProfileActivity.this).equals("hi")) {

                districtNames[i] = districts.get(i).getDistrictNameTn();

            } else {

                districtNames[i] = districts.get(i).getDistrictName();

            }
        }
        return districtNames;
    }

    private String[] getPanchayatNames(int size) {
        com.pk.connect.utils.AppUtils.hideProgress();
        // Same layout as getBlockNames: panchayat names followed by "Other" at index size.
        final String[] blockNames = new String[size + 1];
        final List<Panchayat> blocks = panchayatResponse.getResult();
        for (int i = 0; i < blocks.size(); i++) {
            blockNames[i] = blocks.get(i).getWardPanchayat();
        }
        blockNames[size] = getString(R.string.other);
        return blockNames;
    }

    private String[] getStateNames(int size) {
        com.pk.connect.utils.AppUtils.hideProgress();
        final String[] stateNames = new String[size];
        final List<StatesData> states = statesResponse.getData();
        for (int i = 0; i < states.size(); i++) {

            // All three branches call getStateName, so state names are the same in every language.
            if (PrefsManager.getLanguage(EditProfileActivity.this).equals("en")) {

                stateNames[i] = states.get(i).getStateName();

            } else if (PrefsManager.getLanguage(EditProfileActivity.this).equals("hi")) {

                stateNames[i] = states.get(i).getStateName();

            } else {

                stateNames[i] = states.get(i).getStateName();

            }
        }
        return stateNames;
    }

    /**
     * Receives request errors from RequestManager for the submit. It closes the progress dialog
     * and shows the error text as given.
     */
    @Override
    public void onError(String error, int requestCode, String tag) {
        com.pk.connect.utils.AppUtils.hideProgress();
        com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, error);
    }

    @Override
    public void onImagePicked(Uri imageUri, int requestCode) {
        // Relative or null URIs are ignored. The request code is saved because the crop result
        // arrives without it.
        if (imageUri != null && imageUri.isAbsolute()) {
            cropRequestCode = requestCode;
            try {
                // The crop is written to a new file from the picker helper. If creating that file
                // or starting the cropper throws, the exception is logged and no crop starts.
                this.imageUri = Uri.fromFile(mediaPickerHelper.createImageFile());
                ImageCropper.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setBorderLineColor(Color.WHITE)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setAspectRatio(80, 80)
                        .setFixAspectRatio(requestCode == 1304)
                        .setBorderWidth(5F)
                        .setOutputUri(this.imageUri)
                        .setAutoZoomEnabled(true)
                        .start(EditProfileActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Reached from onSuccess when the submit response cannot be handled.
        com.pk.connect.utils.AppUtils.hideProgress();
        com.pk.connect.utils.AppUtils.showToast(this, getResources().getString(R.string.fill_details_error));
    }

    /**
     * The caller receives RESULT_OK only if a social link update or the profile submit succeeded.
     * Otherwise it receives RESULT_CANCELED.
     */
    @Override
    public void finish() {
        // setResult has to come before super.finish for the caller to receive resultCode.
        setResult(resultCode);
        super.finish();
    }

    /**
     * Crop results carry no slot information, so the request code saved in
     * onImagePicked decides where the image goes. It is reset to 0 afterwards so a later crop
     * cannot reuse it.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook and Twitter codes go to their helpers. Camera and gallery results reach the
        // picker helper only on RESULT_OK, so a cancelled pick does nothing. A successful crop is
        // routed using the saved cropRequestCode.
        if (requestCode == 64206) {
            facebookHelper.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 140) {
            twitterHelper.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == ImagePickerHelper.REQUEST_GALLERY || requestCode == ImagePickerHelper.REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                mediaPickerHelper.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            handleImagePath(imageUri, cropRequestCode);
            cropRequestCode = 0;
        }
    }

    @Override
    public void onClick(final View view) {
        // Any click, the toolbar icons included, counts as user editing for the watchers.
        userEdited = true;
        String[] education_list = new String[0];
        String[] occupation_list = new String[0];

        // The education and occupation lists are rebuilt on each click for the current language. A
        // language other than "en", "hi" or "te" leaves both arrays empty, so those popups open
        // with no items.
        if (PrefsManager.getLanguage(EditProfileActivity.this).equals("en")) {
            education_list = new String[]{"10th", "12th", "Bachelor's Degree", "Master's Degree", "Doctorate or Higher", "Others"};
            occupation_list = new String[]{"Public Sector", "Private Sector", "Business", "Self Employed", "Others"};
        } else if (PrefsManager.getLanguage(EditProfileActivity.this).equals("hi")) {
            education_list = new String[]{"10 वीं", "12 वीं", "बैचलर्स डिग्री", "मास्टर्स डिग्री", "डॉक्टरेट या उच्चतर", "अन्य"};
            occupation_list = new String[]{"पब्लिक सेक्टर", "प्राइवेट सेक्टर", "\u092c\u093f\u095b\u0928\u0947\u0938", "सेल्फ एम्प्लॉयड", "अन्य"};
        } else if (PrefsManager.getLanguage(EditProfileActivity.this).equals("te")) {
            education_list = new String[]{"10వ", "12వ", "బ్యాచిలర్స్ డిగ్రీ", "ఉన్నత స్థాయి పట్టభద్రత", "డాక్టరేట్ లేదా అంతకంటే ఎక్కువ", "ఇతర"};
            occupation_list = new String[]{"ప్రభుత్వ రంగ", "ప్రైవేట్ రంగం", "వ్యాపారం", "స్వయం ఉపాధి", "ఇతర"};
        }

        switch (view.getId()) {
            case R.id.iv_left_icon:
                finish();
                break;
            case R.id.iv_user_profile_image:
                showImageSourceDialog(1304);
                break;
            // Submits only when no ID upload is running, the name has at least three characters and the mobile
            // number passes isValidMobile. The toast is shown only for the upload case.
            case R.id.iv_right_icon:
                // validateName runs only when no upload is blocking. The submit conditions check
                // the name length again because validateName returns nothing.
                if (canSubmit) {
                    validateName();
                    if (com.pk.connect.utils.AppUtils.isNetworkAvailable(EditProfileActivity.this) && !binding.etUserName.getText().toString().isEmpty() && binding.etUserName.length() >= 3 && com.pk.connect.utils.AppUtils.isValidMobile(binding.etMobileNumber.getText().toString())) {

                        submitProfile();
                    }
                } else {
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.uploading_file));
                }
                break;
            case R.id.et_user_name:
                binding.tilUserName.setErrorEnabled(false);
                break;

            case R.id.et_email:
                binding.tilEmail.setErrorEnabled(false);
                break;

            case R.id.et_mobile_number:
                binding.tilMobileNumber.setErrorEnabled(false);
                break;
            case R.id.et_ac_name:
                // Refetches on every tap instead of reusing assemblyConstituency.
                loadAssemblyConstituencies();
                break;
            case R.id.et_district:
                binding.tilDistrict.setErrorEnabled(false);
                // Districts are fetched only once; later taps reuse the cached response.
                if (addressDistrict == null) {
                    loadDistricts();
                } else {
                    showPopupList(binding.etDistrict, binding.etDistrict,
                            getDistrictNames(addressDistrict.getDistrictResult().size()));
                }
                break;
            case R.id.et_block:
                // Loads blocks for the current districtCode on every tap, and onBlocksLoaded opens
                // the popup.
                AddressLoader.loadBlocks(this, districtCode, this::onBlocksLoaded);
                break;
            case R.id.et_panchayat:
                AddressLoader.loadPanchayats(this, blockCode, this::onPanchayatsLoaded);
                break;
            case R.id.et_party_name:
                // Party names load once. Later taps reuse the cached array.
                if (partyNames == null || partyNames.length == 0) {
                    AddressLoader.loadPartyNames(this, this::onPartyNamesLoaded);
                } else {
                    showPopupList(binding.etPartyName, binding.etPartyName, partyNames);
                }
                break;
            case R.id.et_state:
                binding.tilState.setErrorEnabled(false);
                // States load once. Later taps rebuild names from the cached response.
                if (statesResponse == null) {
                    loadStates();
                } else {
                    showPopupList(binding.etState, binding.etState,
                            getStateNames(statesResponse.getData().size()));
                }
                break;
            case R.id.et_education:
                binding.tilEducation.setErrorEnabled(false);
                showPopupList(binding.etEducation, binding.etEducation, education_list);
                break;
            case R.id.et_occupation:
                binding.tilOccupation.setErrorEnabled(false);
                showPopupList(binding.etOccupation, binding.etOccupation, occupation_list);
                break;
            case R.id.et_whats_app:
                binding.tilWhatsApp.setErrorEnabled(false);
                break;

                //bank save option
            case R.id.iv_save_bank:
                // The mode is read from the icon itself by comparing constant states. The edit
                // icon means locked, so a tap unlocks the fields and shows the tick. The tick
                // means unlocked, so a tap locks the fields again only if validatePaytm passes;
                // otherwise they stay editable.
                if (binding.layoutBankDetails.ivSaveBank.getDrawable().getConstantState()
                        == ContextCompat.getDrawable(EditProfileActivity.this, R.drawable.ic_b_edit).getConstantState()) {
                    binding.layoutBankDetails.ivSaveBank.setImageDrawable(ContextCompat.getDrawable(EditProfileActivity.this, R.drawable.ic_profile_tick));
                    binding.layoutBankDetails.layoutBankFields.setBackground(ContextCompat.getDrawable(EditProfileActivity.this, R.drawable.shape_stroke_rect_progress_background));
                    setBankFieldsEditable(true);
                } else {
                    if (validatePaytm()) {
                        binding.layoutBankDetails.ivSaveBank.setImageDrawable(ContextCompat.getDrawable(EditProfileActivity.this, R.drawable.ic_b_edit));
                        binding.layoutBankDetails.layoutBankFields.setBackground(ContextCompat.getDrawable(EditProfileActivity.this, R.drawable.shape_stroke_rect_progress_background_exp));
                        setBankFieldsEditable(false);
                    } else {
                        setBankFieldsEditable(true);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any setup below touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        setBankFieldsEditable(false);
        setupIdTypeSpinner();
        setupViews();
        setupFacebookLogin();
        setupTwitterLogin();
        // Attached after setupViews, so populateProfile's setText calls do not reach the text
        // watchers.
        setListener();
        setupIdTypeListener();
        // Stored in yyyy-MM-dd form because onSuccess passes it to getAge together with the
        // server's date of birth.
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the picker helper can continue a camera or gallery
        // request that was waiting on a permission.
        mediaPickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(int requestCode, String result, int tag) {
        com.pk.connect.utils.AppUtils.hideProgress();
        // Only the profile submit (tag 502) is handled. The analytics event is logged before the
        // response is parsed.
        if (tag == 502) {
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(EditProfileActivity.this);
                mFirebaseAnalytics.logEvent("update_profile", null);
                Gson gson = new Gson();
                com.pk.connect.models.profile.ProfileModelGetRequest profileGetRequestModel = gson.fromJson(result, com.pk.connect.models.profile.ProfileModelGetRequest.class);
                if (profileGetRequestModel.getCODE() == 200) {
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, getString(R.string.profile_updated));
                    // The raw response is stored whole under PROFILE_DATA_KEY, and selected fields
                    // are also stored under their own keys. The unguarded reads (full name, phone,
                    // state, district and constituency names) throw if a value is null, and the
                    // catch sends that to onFailure.
                    PrefsManager.getInstance().put(EditProfileActivity.this, PrefsManager.PROFILE_DATA_KEY, result);
                    PrefsManager.getInstance().put(EditProfileActivity.this, "user_name", profileGetRequestModel.getRESULT().getFullName().toString());
                    if (profileGetRequestModel.getRESULT().getGender() != null) {
                        PrefsManager.getInstance().put(EditProfileActivity.this, "gender", profileGetRequestModel.getRESULT().getGender().toString());
                    }
                    if (profileGetRequestModel.getRESULT().getDob() != null) {
                        PrefsManager.getInstance().put(EditProfileActivity.this, "dob", profileGetRequestModel.getRESULT().getDob().toString());
                    }
                    if (profileGetRequestModel.getRESULT().getDob() != null) {
                        // Age is computed from today's date, taken in onCreate, and the date of
                        // birth from the server.
                        PrefsManager.getInstance().put(EditProfileActivity.this, "age", com.pk.connect.utils.AppUtils.getAge(currentDate.toString(), profileGetRequestModel.getRESULT().getDob().toString()).toString());
                    }
                    PrefsManager.getInstance().put(EditProfileActivity.this, "mobile_number", profileGetRequestModel.getRESULT().getPhoneNumber().toString());
                    if (profileGetRequestModel.getRESULT().getWhatsupNumber() != null) {
                        PrefsManager.getInstance().put(EditProfileActivity.this, "whatsapp_number", profileGetRequestModel.getRESULT().getWhatsupNumber().toString());
                    }

                    PrefsManager.getInstance().put(EditProfileActivity.this, "state", profileGetRequestModel.getRESULT().getStateName().toString());

                    PrefsManager.getInstance().put(EditProfileActivity.this, "district", profileGetRequestModel.getRESULT().getDistrictName().toString());


                    PrefsManager.getInstance().put(EditProfileActivity.this, "assembly_constituency", profileGetRequestModel.getRESULT().getAcName().toString());
                    if (profileGetRequestModel.getRESULT().getEmailId() != null) {
                        PrefsManager.getInstance().put(EditProfileActivity.this, "email", profileGetRequestModel.getRESULT().getEmailId().toString());
                    }
                    if (profileGetRequestModel.getRESULT().getUserImage() != null) {
                        PrefsManager.getInstance().put(EditProfileActivity.this, "user_image", profileGetRequestModel.getRESULT().getUserImage().toString());
                    }

                    // login type "1" when both state and district are set, otherwise "2"
                    if (profileGetRequestModel.getRESULT().getState() != null && profileGetRequestModel.getRESULT().getDistrict() != null && !profileGetRequestModel.getRESULT().getState().toString().equals("") && !profileGetRequestModel.getRESULT().getDistrict().toString().equals("")) {
                        if (profileGetRequestModel.getRESULT().getState() != null && profileGetRequestModel.getRESULT().getDistrict() != null) {
                            PrefsManager.getInstance().put(EditProfileActivity.this, "login_type", "1");

                        } else {
                            PrefsManager.getInstance().put(EditProfileActivity.this, "login_type", "2");
                        }
                    } else {
                        PrefsManager.getInstance().put(EditProfileActivity.this, "login_type", "2");
                    }

                    // resultCode is set before finish, which passes it to setResult.
                    resultCode = RESULT_OK;
                    finish();
                } else {
                    // A non-200 code shows the server's message and leaves the screen open for
                    // another attempt.
                    com.pk.connect.utils.AppUtils.showToast(EditProfileActivity.this, profileGetRequestModel.getMESSAGE());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure();
            }
        }
    }
}
