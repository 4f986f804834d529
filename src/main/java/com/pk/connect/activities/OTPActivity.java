/*
 * Verifies a phone number with a one-time code and, on success, stores the returned account data
 * and opens the main menu as a new task. onCreate picks one of three starts from the intent. A
 * "login" or "forgot_login" phone number triggers a login request that sends the code, an "otp"
 * flag starts only the countdown, and otherwise resend is offered at once. Requests go through
 * RequestManager with this activity as callback, and onSuccess tells the replies apart by tag:
 * 3999 for the login request, 1 for verification and 2 for resend. verifyOtp and resendOtp send
 * the user id stored in preferences, which the tag 3999 reply writes. A 60-second countdown keeps
 * resend disabled after each code is sent.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.TransitionManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.models.resendotpresponse.ResendOtpResponse;
import com.pk.connect.models.userregistrationresponse.UserRegistrationResponse;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import api.RequestManager;

import databinding.ActivityOtpBinding;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;

import app.common.PrefsManager;

import retrofit2.Call;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ApiCallback;

/**
 * The type Otp activity.
 */
public class OTPActivity extends BaseActivity implements ApiCallback, View.OnClickListener {

    /**
     * The Binding.
     */
    private ActivityOtpBinding binding;

    /**
     * The resend countdown timer.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_otp);

        // A "login" or "forgot_login" extra takes precedence over the "otp" flag; in both of these
        // branches the message shows the phone number kept in preferences, not the one in the
        // extra.
        if (getIntent().hasExtra("login")
                || getIntent().hasExtra("forgot_login")) {
            showPhoneNumber();
            requestOtp();
        } else if (getIntent().getBooleanExtra("otp", false)) {
            showPhoneNumber();
            startCountdown();
            binding.tvTimer.setVisibility(View.VISIBLE);
            binding.tvTimerLabel.setVisibility(View.VISIBLE);
            // The timer views appear now, and the countdown fills in their text on its first tick.
            binding.tvResendCode.setText(getString(R.string.resend_code, "in"));
        } else {
            // With neither extra nor flag, the resend link is clickable right away and the timer
            // is hidden.
            binding.tvResendCode.setText(getString(R.string.resend_code, ""));
            binding.tvResendCode.setOnClickListener(this);
            binding.tvTimer.setVisibility(View.GONE);
            binding.tvTimerLabel.setVisibility(View.GONE);
        }
        // setupListeners runs after all three branches, so the send button and back icon are wired
        // in every case.
        setupListeners();

    }

    /**
     * Request otp.
     */
    private void requestOtp() {
        AppUtils.setStatusBarColor(this, "#FFFFFF");
        final ApiInterface apiInterface =
                com.pk.connect.network.ApiClient.createService(this,
                        ApiInterface.class);
        final HashMap<String, String> map = new HashMap<>();
        // forgot_login takes precedence when both extras are present; login_type "otp" requests a
        // code by SMS, and tag 3999 routes the reply.
        if (getIntent().hasExtra("forgot_login")) {
            map.put("phone_no", getIntent().getStringExtra("forgot_login"));
        } else {
            map.put("phone_no", getIntent().getStringExtra("login"));
        }
        map.put("login_type", "otp");
        final Call<ResponseBody> call = apiInterface.login(map);
        RequestManager.getInstance().enqueue(this, call, this,
                3999);
    }

    /**
     * Verify otp.
     */
    private void verifyOtp() {
        AppUtils.setStatusBarColor(this, "#FFFFFF");
        final ApiInterface apiInterface =
                com.pk.connect.network.ApiClient.createService(this,
                        ApiInterface.class);
        final HashMap<String, String> map = new HashMap<>();
        map.put("user_id",
                PrefsManager.getInstance().
                        getString(this,
                                PrefsManager.KEY_USER_ID));
        final String deviceToken =
                PrefsManager.getInstance().getString(this, PrefsManager.KEY_DEVICE_TOKEN);
        final String deviceId =
                AppUtils.getDeviceId(this);

        // The device token and id are sent only when non-empty, while platform and the typed code
        // are always sent; the user id comes from preferences.
        if (deviceToken != null && !deviceToken.isEmpty()) {
            map.put("device_token", deviceToken);
        }
        if (deviceId != null && !deviceId.isEmpty()) {
            map.put("device_id", deviceId);
        }
        map.put("platform", "android");
        map.put("otp", binding.otpView.getEnteredText());
        final Call<ResponseBody> call = apiInterface.verifyOtp(map);
        RequestManager.getInstance().enqueue(this, call, this, 1);
    }

    /**
     * Resend otp.
     */
    private void resendOtp() {
        AppUtils.setStatusBarColor(this, "#FFFFFF");
        final ApiInterface apiInterface =
                com.pk.connect.network.ApiClient.createService(this,
                        ApiInterface.class);
        final HashMap<String, String> map = new HashMap<>();
        map.put("user_id",
                PrefsManager.getInstance().
                        getString(this,
                                PrefsManager.KEY_USER_ID));
        // Only the stored user id is sent; tag 2 routes the reply, which restarts the countdown on
        // code 200.
        final Call<ResponseBody> call = apiInterface.resendOtp(map);
        RequestManager.getInstance().enqueue(this, call, this, 2);
    }

    /**
     * Setup listeners.
     */
    private void setupListeners() {
        binding.tvSendOtp.setOnClickListener(this);
        binding.toolbar.
                setOnLeftIconClickListener(this);

    }

    /**
     * Show phone number.
     */
    private void showPhoneNumber() {
        binding.tvMessage.setText(getString(R.string.we_have_send_you_an_access_code_via_sms_for_mobile_verification_on_this_number,
                PrefsManager.getInstance().getPhoneNumber(this)));
    }

    /**
     * Validate otp input boolean.
     *
     * @return the boolean
     */
    private Boolean validateOtpInput() {
        // A code shorter than four characters is rejected with a message and no request is made.
        if (binding.otpView.getEnteredText().length()
                < 4) {
            AppUtils.showErrorMessage(this,
                    getString(R.string.please_enter_the_verification_code));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(final int requestId, final String response, final int tag)
            throws IOException {
        AppUtils.dismissProgress();

        // Tag 1 is verification; any exception while parsing or storing is caught and only
        // printed, so a malformed reply leaves the screen as it is.
        if (tag == 1) {
            try {
                final ObjectMapper objectMapper = new ObjectMapper();
                final UserRegistrationResponse userRegistrationResponse =
                        objectMapper.readValue(response,

                                UserRegistrationResponse.class);

                if (userRegistrationResponse.getCODE() == 200) {
                    FirebaseAnalytics.getInstance(this).logEvent("otp_verified",
                            null);
                    // On 200 the account fields are written to preferences before the logged-in
                    // flag is set and navigation starts, so the next screen finds them in place.
                    PrefsManager.getInstance().setBoolean(this, PrefsManager.KEY_OTP_VERIFIED, true);

                    PrefsManager.getInstance().setString(this, PrefsManager.KEY_USER_ID,
                            userRegistrationResponse.getRESULT().getUserId());
                    PrefsManager.getInstance().setString(this, PrefsManager.KEY_ACCESS_TOKEN,
                            userRegistrationResponse.getRESULT().getAccessToken());
                    PrefsManager.getInstance().setString(this, "twitter_id",
                            userRegistrationResponse.getRESULT().getTwitterName());
                    PrefsManager.getInstance().setString(this, "SESSION_TWITTER_USERNAME",
                            userRegistrationResponse.getRESULT().getTwitterName());
                    PrefsManager.getInstance().setString(this, "TWITTER_SESSION_ID",
                            userRegistrationResponse.getRESULT().getTwitterId());
                    PrefsManager.getInstance().setString(this, "facebook_id",
                            userRegistrationResponse.getRESULT().getFacebookId());
                    PrefsManager.getInstance().setString(this, "user_name",
                            userRegistrationResponse.getRESULT().getFullName());
                    PrefsManager.getInstance().setString(this, "user_image",
                            userRegistrationResponse.getRESULT().getUserImage());
                    PrefsManager.getInstance().setString(this,
                            "district_id",
                            userRegistrationResponse.getRESULT().getDistrict());
                    PrefsManager.getInstance().setString(this,
                            "state_id",
                            userRegistrationResponse.getRESULT().getState());
                    PrefsManager.getInstance().setString(this, PrefsManager.KEY_IS_BONUS_RECEIVED,
                            userRegistrationResponse.getRESULT().getIsBonusReceived());
                    PrefsManager.getInstance().setBoolean(this, "VERIFICATION_REQUIRED",
                            false);
                    PrefsManager.getInstance().setString(this, PrefsManager.KEY_REFERRAL_CODE,
                            userRegistrationResponse.getRESULT().getReferralCode());
                    FirebaseAnalytics.getInstance(this).setUserId(userRegistrationResponse.getRESULT().getUserId());
                    // Only the forgot_login path logs the standard login event, and
                    // IS_FIRST_TIME_USER is true whenever that extra is absent.
                    if (getIntent().hasExtra("forgot_login")) {
                        final Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.METHOD,
                                "OTP");
                        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.LOGIN,
                                bundle);

                    }
                    PrefsManager.getInstance().setBoolean(this, PrefsManager.KEY_IS_LOGGED_IN, true);
                    // CLEAR_TASK with NEW_TASK clears the existing task and starts the main menu
                    // as its root, so back does not return here.
                    startActivity(new Intent
                            (this,
                                    MainMenuActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .
                                    putExtra("IS_FIRST_TIME_USER", !getIntent().hasExtra("forgot_login")));
                    finish();

                } else {
                    AppUtils.showErrorMessage(this, userRegistrationResponse.
                            getMESSAGE());
                    // A rejected code clears the verified flag and keeps the screen open for
                    // another try.
                    PrefsManager.getInstance().setBoolean(this, PrefsManager.KEY_OTP_VERIFIED, false);
                }

            } catch (final Exception e) {
                e.printStackTrace();
            }
        } else if (tag == 2) {
            // Tag 2 is resend; unlike tag 1, a parse failure here is not caught and propagates as
            // an IOException, and the resend event is logged before the code is checked.
            final ObjectMapper objectMapper = new ObjectMapper();
            final ResendOtpResponse resendOtpResponse =
                    objectMapper.readValue(response,

                            ResendOtpResponse.class);
            FirebaseAnalytics.getInstance(this).logEvent("resend_otp",
                    null);
            if (resendOtpResponse.getCODE() == 200) {
                binding.tvTimer.setVisibility(View.VISIBLE);
                binding.tvResendCode.setText(getString(R.string.resend_code
                        , "in"));
                binding.tvTimerLabel.setVisibility(View.VISIBLE);
                startCountdown();

            }
        } else if (tag == 3999) {
            // Tag 3999 is the login reply, read with JSONObject: on 200 it starts the countdown
            // and stores user_id and otp from RESULT, plus accesstoken if present. A missing key
            // throws, and the exception is only printed.
            try {
                final JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("CODE") == 200) {
                    binding.tvTimer.setVisibility(View.VISIBLE);
                    binding.tvTimerLabel.setVisibility(View.VISIBLE);
                    binding.tvResendCode.setText(getString(R.string.resend_code
                            , "in"));
                    startCountdown();
                    PrefsManager.getInstance().setString(this, PrefsManager.KEY_USER_ID,
                            jsonObject.getJSONObject("RESULT").getString("user_id"));
                    PrefsManager.getInstance().setString(this, PrefsManager.KEY_OTP,
                            jsonObject.getJSONObject("RESULT").getString("otp"));

                    if (jsonObject.getJSONObject("RESULT").has("accesstoken")) {
                        PrefsManager.getInstance().setString(this, PrefsManager.KEY_ACCESS_TOKEN,
                                jsonObject.getJSONObject("RESULT").getString("accesstoken"));

                    }

                } else {
                    AppUtils.showErrorMessage(this, jsonObject.getString("MESSAGE"));
                    // Codes 511 and 102 close the screen after the message; other codes leave it
                    // open.
                    if (jsonObject.getInt("CODE") == 511 || jsonObject.getInt("CODE") == 102) {
                        finish();

                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(final String cause, final int errorCode,
                        final String message) {
        // Every error clears the verified flag. The message is read as JSON: 511 or 102 closes the
        // screen without a message, 307 shows the server text, and other codes or unparsable text
        // show the generic error.
        PrefsManager.getInstance().setBoolean(this, PrefsManager.KEY_OTP_VERIFIED, false);
        AppUtils.dismissProgress();
        try {
            final JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.getInt("CODE") == 511 || jsonObject.getInt("CODE") == 102) {
                finish();
            } else if (jsonObject.getInt("CODE") == 307) {
                AppUtils.
                        showErrorMessage(this, jsonObject.getString("MESSAGE"));
            } else {
                AppUtils.showErrorMessage(this,
                        getString(R.string.error));
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            AppUtils.showErrorMessage(this,
                    getString(R.string.error));
        }
    }

    /**
     * Start countdown.
     */
    public void startCountdown() {
        // Counts down 60 seconds in one-second ticks, then re-enables resend through enableResend.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(final long millisUntilFinished) {
                binding.tvResendCode.setTextColor(ContextCompat.getColor(OTPActivity.this,
                        R.color.non_focused_til));
                binding.tvTimerLabel.setTextColor(ContextCompat.getColor(OTPActivity.this,
                        R.color.non_focused_til));
                // Each tick greys the labels and removes the resend click listener, so resend
                // stays disabled even if a listener was set before the timer began.
                if (binding.tvResendCode.hasOnClickListeners()) {
                    binding.tvResendCode.
                            setOnClickListener(null);
                }
                // Seconds below ten get a leading zero: 7000 ms left gives 7 and shows "0:07",
                // while 45000 ms shows "0:45".
                if (millisUntilFinished / 1000 < 10) {
                    binding.tvResendCode.setText(getString(R.string.resend_code
                            , "in"));
                    binding.tvTimer.
                            setText("0" + ":0" + millisUntilFinished / 1000);
                } else {
                    binding.tvResendCode.setText(getString(R.string.resend_code
                            , "in"));
                    binding.tvTimer.
                            setText("0" + ":" + millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                enableResend();

            }
        }.start();

    }

    /**
     * Enable resend.
     */
    private void enableResend() {
        // Animates the layout change, then restores white text, drops the "in" wording, makes
        // resend clickable and hides the timer.
        TransitionManager.beginDelayedTransition(binding.rootLayout);

        binding.tvResendCode.setTextColor(ContextCompat.getColor(this,
                R.color.
                        White));
        binding.tvTimerLabel.setTextColor(ContextCompat.getColor(this,
                R.color.
                        White));
        binding.tvResendCode.setText(getString(R.string.resend_code
                , ""));
        binding.tvResendCode.setOnClickListener(this);
        binding.tvTimer.setVisibility(View.GONE);
        binding.tvTimerLabel.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        AppUtils.dismissProgress();
        PrefsManager.getInstance().setBoolean(this, PrefsManager.KEY_OTP_VERIFIED, false);
        AppUtils.showErrorMessage(this,
                getString(R.string.failure_msg));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen clears the verified flag, as the failure paths do.
        PrefsManager.getInstance().setBoolean(this, PrefsManager.KEY_OTP_VERIFIED, false);

        super.onBackPressed();
    }

    @Override
    public void onClick(final View v) {
        // The send button verifies only when online and when the code passes the length check,
        // resend runs only when online, and the toolbar's left icon acts as back.
        switch (v.getId()) {

            case R.id.tv_send_otp:

                if (AppUtils.ensureInternet(this)) {
                    if (validateOtpInput()) {
                        verifyOtp();
                    }
                }

                break;
            case R.id.tv_resend_code:

                if (AppUtils.ensureInternet(this)) {
                    resendOtp();
                }

                break;

            case R.id.iv_left_icon:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
