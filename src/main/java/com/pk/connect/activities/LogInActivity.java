/*
 * Signs a user in with phone number and password. On the login tap it checks the network,
 * validates both fields, and sends the request through RequestManager with request code 1. The
 * answer returns through the ApiCallback methods. A 200 response stores the session fields in
 * PrefsManager and opens MainMenuActivity, or SignUpActivity while the number is unverified. CODE
 * 511, in a success or an error body, marks verification as required and also leads to sign-up.
 * The screen also toggles password masking, switches its labels between English and Tamil, and
 * remembers the phone number when asked to.
 */
package com.pk.connect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.models.userregistrationresponse.RESULT;
import com.pk.connect.models.userregistrationresponse.UserRegistrationResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import databinding.ActivityLoginBinding;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.UUID;

import retrofit2.Call;

import org.json.JSONObject;

import callbacks.ApiCallback;

import api.RequestManager;

import app.common.PrefsManager;

public class LogInActivity extends BaseActivity implements View.OnClickListener, ApiCallback {

    /**
     * Mirrors the password field's masking: false means the next tap on show/hide reveals the
     * text.
     */
    private boolean passwordVisible = false;
    private ActivityLoginBinding binding;


    /**
     * Runs only after a login response parses, whatever its CODE. A checked box stores the trimmed
     * number; an unchecked one forgets any stored number.
     */
    private void saveCredentials() {
        if (binding.cbRememberMe.isChecked()) {
            String phoneNumber = binding.phoneLayout.etMobile.getText().toString().trim();
            PrefsManager.getInstance().setRememberedPhone(this, phoneNumber);
        } else {
            PrefsManager.getInstance().clearRememberedPhone(this);
        }
    }


    private void login() {
        AppUtils.setStatusBarColor(LogInActivity.this,"#FFFFFF");
        // The service is built on each login, so every attempt gets a fresh ApiInterface from
        // ApiClient.
        ApiInterface apiInterface = ApiClient.createService(LogInActivity.this, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("phone_no", binding.phoneLayout.etMobile.getText().toString().trim());
        map.put("login_type", "password");
        String deviceToken = PrefsManager.getInstance().getString(this, PrefsManager.KEY_DEVICE_TOKEN);
        String deviceId = AppUtils.getDeviceId(LogInActivity.this);

        // The device token and device id go into the request only when non-null and non-empty;
        // otherwise those keys are left out of the map.
        if (deviceToken != null && !deviceToken.isEmpty()) {
            map.put("device_token", deviceToken);
        }

        if (deviceId != null && !deviceId.isEmpty()) {
            map.put("device_id", deviceId);
        }
        map.put("platform", "android");
        // The password is trimmed, the same as in validateInputs, so the length checked there is
        // the length sent.
        map.put("password", binding.etPassword.getText().toString().trim());
        Call<ResponseBody> call = apiInterface.login(map);

        // Request code 1 is the only one onSuccess acts on.
        RequestManager.getInstance().enqueue(this, call, this, 1);


    }


    private void setupListeners() {
        binding.phoneLayout.etMobile.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.tilPassword.setVisibility(View.VISIBLE);
        binding.forgotPassword.setOnClickListener(this);
        binding.loginWithOtpLinear.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);

        binding.tvShowHide.setOnClickListener(this);
        binding.tvSignup.setOnClickListener(this);
        binding.linNewUser.setOnClickListener(this);
        binding.rbTamil.setOnClickListener(this);
        binding.rbEnglish.setOnClickListener(this);
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast. For example,
     * the phone "98765" fails on length; a 10-digit phone with password "abc" fails on password
     * length. Both lengths are taken after trimming.
     */
    private Boolean validateInputs() {
        if (binding.phoneLayout.etMobile.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.h_number));
            return false;
        } else if (binding.phoneLayout.etMobile.getText().toString().trim().length() < 10) {
            AppUtils.showToast(this, getResources().getString(R.string.h_number_length));
            return false;
        } else if (binding.etPassword.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.h_password));
            return false;
        } else if (binding.etPassword.getText().toString().trim().length() < 6) {
            AppUtils.showToast(this, getResources().getString(R.string.h_password_lenght));
            return false;
        }
        return true;
    }

    /**
     * Handles a server error reply by parsing its body as JSON. CODE 511 stores the partial
     * profile, sets VERIFICATION_REQUIRED and opens sign-up. CODES 101 and 102 show the server's
     * MESSAGE. Any other code, a missing CODE, or a body that is not JSON ends in the generic
     * error toast through the catch.
     */
    @Override
    public void onError(String apicall, int responsecode, String responsevalue) {

        AppUtils.dismissProgress();


        try {
            JSONObject object = new JSONObject(responsevalue);

            if (object.getInt("CODE") == 511) {

                ObjectMapper mapper = new ObjectMapper();
                // The same body is parsed a second time with Jackson to reach the typed RESULT
                // fields that are stored below.
                UserRegistrationResponse userRegistrationResponse = mapper.readValue(responsevalue, UserRegistrationResponse.class);
                PrefsManager.getInstance().putString(LogInActivity.this, PrefsManager.KEY_ACCESS_TOKEN, userRegistrationResponse.getRESULT().getAccessToken());
                PrefsManager.getInstance().putString(LogInActivity.this, PrefsManager.KEY_ACCESS_TOKEN, userRegistrationResponse.getRESULT().getAccessToken());
                PrefsManager.getInstance().putString(LogInActivity.this, "user_name", userRegistrationResponse.getRESULT().getFullName());
                PrefsManager.getInstance().putString(LogInActivity.this, "user_image", userRegistrationResponse.getRESULT().getUserImage());
                PrefsManager.getInstance().putString(LogInActivity.this, "twitter_id", userRegistrationResponse.getRESULT().getTwitterName());
                PrefsManager.getInstance().putString(LogInActivity.this, "facebook_id", userRegistrationResponse.getRESULT().getFacebookId());
                PrefsManager.getInstance().putString(LogInActivity.this, "district_id", userRegistrationResponse.getRESULT().getDistrict());
                PrefsManager.getInstance().putString(LogInActivity.this, "state_id", userRegistrationResponse.getRESULT().getState());
                PrefsManager.getInstance().putBoolean(LogInActivity.this, "VERIFICATION_REQUIRED", true);
                PrefsManager.getInstance().putString(LogInActivity.this, "user_registration", userRegistrationResponse.getRESULT().getRegisterationNo());

                Intent intent = new Intent(LogInActivity.this, SignUpActivity.class);
                // These flags start a new task and clear the old one, so Back from sign-up does
                // not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            } else if (object.getInt("CODE") == 102) {
                AppUtils.showToast(LogInActivity.this, object.getString("MESSAGE"));

            } else if (object.getInt("CODE") == 101) {
                AppUtils.showToast(LogInActivity.this, object.getString("MESSAGE"));
            } else {
                AppUtils.showToast(this, getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(this, getString(R.string.error));
        }
    }

    /**
     * Called when no server reply arrived, so only the progress dialog is dismissed and a generic
     * failure message is shown.
     */
    @Override
    public void onFailure() {

        AppUtils.dismissProgress();

        AppUtils.showToast(LogInActivity.this, getString(R.string.failure_msg));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Animates the layout changes made by this click, such as the relabelling in the language
        // cases.
        TransitionManager.beginDelayedTransition(binding.rootLayout);
        switch (v.getId()) {
            case R.id.forgot_password:
                // Opens ForgotPasswordActivity with KEY "1"; the OTP option opens the same
                // activity with KEY "2".
                startActivity(new Intent(LogInActivity.this, ForgotPasswordActivity.class).putExtra("KEY", "1"));
                break;
            case R.id.tv_login:
                // Connectivity is checked before validation, so an offline user sees only the
                // no-internet toast.
                if (AppUtils.isNetworkAvailable(LogInActivity.this)) {
                    if (validateInputs()) {
                        login();
                    }
                } else {
                    AppUtils.showToast(LogInActivity.this, getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.login_with_otp_linear:
                Intent intent = new Intent(LogInActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("KEY", "2");
                startActivity(intent);
                break;
            case R.id.tv_show_hide:
                if (!passwordVisible) {
                    passwordVisible = true;
                    binding.tvShowHide.setText(getString(R.string.hide));
                    // The input type is swapped between a visible and a masked password variation,
                    // and the button label flips with it.
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordVisible = false;
                    binding.tvShowHide.setText(getString(R.string.show));
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                if (binding.etPassword.getText().length() != 0) {
                    // After the input type changes, this puts the cursor back after the last
                    // character.
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                }
                break;
            case R.id.rbEnglish:
                // The English case also resets the mobile-number hint. The Tamil case below leaves
                // that hint as it was.
                PrefsManager.saveLanguage(this, "en");
                binding.phoneLayout.tilMobile.setHint(getString(R.string.hint_mobile_number_en));
                binding.tilPassword.setHint(getString(R.string.password_en));
                binding.forgotPassword.setText(R.string.forgot_password_en);
                binding.cbRememberMe.setText(R.string.remember_me_en);
                binding.tvLogin.setText(R.string.login_en);
                binding.tvSignup.setText(R.string.new_user_sign_up_english);
                binding.tvNewUser.setText(R.string.new_user_en);
                break;
            case R.id.rbTamil:
                PrefsManager.saveLanguage(this, "ta");
                binding.tilPassword.setHint(getString(R.string.password_ta));
                binding.forgotPassword.setText(R.string.forgot_password_ta);
                binding.cbRememberMe.setText(R.string.remember_me_ta);
                binding.tvLogin.setText(R.string.login_ta);
                binding.tvSignup.setText(R.string.new_user_sign_up_ta);
                binding.tvNewUser.setText(R.string.new_user_ta);
                break;
            case R.id.linNewUser:
            case R.id.tv_signup:
                // KEY_NEW_USER is cleared before sign-up opens; both the new-user row and the
                // sign-up text reach this case.
                PrefsManager.getInstance().putBoolean(LogInActivity.this, PrefsManager.KEY_NEW_USER, false);
                Intent mIntent = new Intent(LogInActivity.this, SignUpActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // A random UUID is created on every launch and shown in a log line and a toast; nothing
        // else here reads it.
        String uuid = UUID.randomUUID().toString(); //unique id
        Log.d("uuid", uuid);
        Toast.makeText(this, "uuid is:" + uuid, Toast.LENGTH_SHORT).show();
        setupListeners();
        // init runs before the language click and the remembered-phone read below, both of which
        // use PrefsManager.
        PrefsManager.init(this);
        binding.rbEnglish.setChecked(true);
        // performClick runs the English case of onClick, so every launch starts with English
        // labels and "en" saved as the language.
        binding.rbEnglish.performClick();
        // Fills in the number stored by saveCredentials, if there is one.
        binding.phoneLayout.etMobile.setText(PrefsManager.getInstance().getRememberedPhone(this));

    }

    /**
     * Acts only on request code 1, the login call. Any exception from parsing or from the handling
     * below ends in the generic error toast.
     */
    @Override
    public void onSuccess(int status_code, String json, int request_code) {
        AppUtils.dismissProgress();

        if (request_code == 1) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                UserRegistrationResponse register = mapper.readValue(json, UserRegistrationResponse.class);
                // Credentials are saved once the body parses, before the CODE check, so non-200
                // replies also update the remembered number.
                saveCredentials();

                if (register.getCODE() == 200) {

                    RESULT userResponse = register.getRESULT();

                    PrefsManager.getInstance().putString(LogInActivity.this, PrefsManager.KEY_ACCESS_TOKEN, userResponse.getAccessToken());
                    PrefsManager.getInstance().putBoolean(LogInActivity.this, PrefsManager.KEY_IS_LOGGED_IN, true);
                    PrefsManager.getInstance().putString(LogInActivity.this, PrefsManager.KEY_ACCESS_TOKEN, userResponse.getAccessToken());
                    PrefsManager.getInstance().putString(LogInActivity.this, "user_name", userResponse.getFullName());
                    PrefsManager.getInstance().putString(LogInActivity.this, PrefsManager.KEY_USER_ID, userResponse.getUserId());
                    PrefsManager.getInstance().putString(LogInActivity.this, "user_image", userResponse.getUserImage());
                    PrefsManager.getInstance().putString(LogInActivity.this, PrefsManager.KEY_BONUS_RECEIVED, userResponse.getIsBonusReceived());
                    PrefsManager.getInstance().putString(LogInActivity.this, "verified_profile", userResponse.getIsProfileVerified());
                    PrefsManager.getInstance().putString(LogInActivity.this, "twitter_id", userResponse.getTwitterName());
                    PrefsManager.getInstance().putString(LogInActivity.this, "SESSION_TWITTER_USERNAME", userResponse.getTwitterName());
                    PrefsManager.getInstance().putString(LogInActivity.this, "TWITTER_SESSION_ID", userResponse.getTwitterId());
                    PrefsManager.getInstance().putString(LogInActivity.this, "facebook_id", userResponse.getFacebookId());
                    PrefsManager.getInstance().putString(LogInActivity.this, PrefsManager.KEY_REFERRAL_CODE, userResponse.getReferralCode());
                    Intent intent;
                    // Only the exact string "0" (case-insensitive) counts as unverified. Any other
                    // value, null included, takes the main-menu path.
                    if ("0".equalsIgnoreCase(userResponse.getIsNumberVerified())) {
                        PrefsManager.getInstance().putBoolean(LogInActivity.this, "VERIFICATION_REQUIRED", true);
                        PrefsManager.getInstance().putString(LogInActivity.this, "user_registration", userResponse.getRegisterationNo());
                        // This sign-up intent has no clearing flags, so the login screen stays on
                        // the back stack underneath.
                        intent = new Intent(LogInActivity.this, SignUpActivity.class);
                    } else {
                        intent = new Intent(this, MainMenuActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Only on the verified path does the user id go to Firebase Analytics,
                        // followed by a LOGIN event with method "phone".
                        FirebaseAnalytics.getInstance(LogInActivity.this).setUserId(userResponse.getUserId());
                        Bundle params1 = new Bundle();
                        params1.putString(FirebaseAnalytics.Param.METHOD, "phone");
                        FirebaseAnalytics.getInstance(LogInActivity.this).logEvent(FirebaseAnalytics.Event.LOGIN, params1);
                    }

                    startActivity(intent);

                } else {
                    // The server MESSAGE is shown for every non-200 code. Only 511 also stores the
                    // registration number and opens sign-up.
                    AppUtils.showToast(LogInActivity.this, register.getMESSAGE());
                    if (register.getCODE() == 511) {
                        PrefsManager.getInstance().putBoolean(LogInActivity.this, "VERIFICATION_REQUIRED", true);
                        PrefsManager.getInstance().putString(LogInActivity.this, "user_registration", register.getRESULT().getRegisterationNo());
                        Intent intent = new Intent(LogInActivity.this, SignUpActivity.class);
                        startActivity(intent);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(this, getString(R.string.error));
            }
        }
    }
}
