/*
 * Takes a mobile number and either posts a password-reset request for it or hands it to the OTP
 * login screen. onCreate reads the KEY extra to set the title and wires the three click targets to
 * onClick. The action button checks the network and the number, then requestPasswordReset enqueues
 * the call, whose reply arrives in onSuccess. The OTP button checks the number, saves it in
 * preferences and starts OTPActivity.
 */
package com.pk.connect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import bindings.ActivityForgotPasswordBinding;

import app.common.AppConstants;
import app.common.PrefsManager;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ApiCallback;

import api.RequestManager;

/**
 * Lets the user request a password reset for the entered mobile number,
 * or continue to the OTP login with it.
 */
public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener, ApiCallback {
  private ActivityForgotPasswordBinding binding;
  /**
   * Value of the KEY extra: "1" (in any case) titles the screen as forgot password, and anything
   * else as OTP login. onCreate calls equalsIgnoreCase on it, so the extra must be present.
   */
  private String mode;

  private void requestPasswordReset() {
    AppUtils.setStatusBarColor(this, "#FFFFFF");
    ApiInterface api = ApiClient.createService(this, ApiInterface.class);
    HashMap<String, String> postData = new HashMap<>();
    // The mobile field's text is sent under the key email.
    postData.put("email", binding.mobileLayout.mobileField.getText().toString());
    Call<ResponseBody> apiCall = api.forgotPassword(postData);
    // Request flag 1. The reply arrives in onSuccess.
    RequestManager.getInstance().enqueue(this, apiCall, this, 1);
  }

  private void setupListeners() {
    binding.actionButton.setOnClickListener(this);
    binding.toolbar.setOnLeftIconClickListener(this);
    binding.otpButton.setOnClickListener(this);
  }

  /**
   * Checks the trimmed field: empty shows the h_number toast, and fewer than 10 characters shows
   * the length toast. For example, " 98765 " trims to 5 characters and is refused, while 10 or
   * more characters pass. Only the length is checked, not which characters are used.
   */
  private Boolean validateMobileNumber() {
    if (binding.mobileLayout.mobileField.getText().toString().trim().length() == 0) {
      AppUtils.showToast(this, getResources().getString(R.string.h_number));
      return Boolean.FALSE;
    } else if (binding.mobileLayout.mobileField.getText().toString().trim().length() < 10) {
      AppUtils.showToast(this, getResources().getString(R.string.h_number_length));
      return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  @Override
  public void onError(String url, int errorCode, String errorMessage) {
    AppUtils.dismissProgress();
    AppUtils.showToast(this, getString(R.string.error));
  }

  @Override
  public void onFailure() {
    AppUtils.dismissProgress();
    AppUtils.showToast(this, getString(R.string.failure_msg));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_left_icon:
        onBackPressed();
        break;
      case R.id.action_button:
        if (AppUtils.isNetworkAvailable(this)) {
          if (validateMobileNumber())
            requestPasswordReset();
        } else AppUtils.showToast(this, getString(R.string.no_internet));
        break;
      case R.id.tv_otp:
        // This path makes no network check, unlike the reset button. It stores the trimmed number
        // and also passes it as the forgot_login extra.
        if (validateMobileNumber()){
          PrefsManager.getInstance().setPhoneNumber(this,binding.mobileLayout.mobileField.getText().toString().trim());
          startActivity(new Intent(this, OTPActivity.class).putExtra("forgot_login", binding.mobileLayout.mobileField.getText().toString().trim()));}
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
    mode = getIntent().getStringExtra("KEY");
    if (mode.equalsIgnoreCase("1")) {
      binding.toolbar.setActionBarTitle(getString(R.string.title_forgot_password));
    } else {
      binding.toolbar.setActionBarTitle(getString(R.string.login_with_otp_login));
    }
    setupListeners();
  }

  @Override
  public void onSuccess(int code, String response, int apiFlag) {
    AppUtils.dismissProgress();
    try {
      JSONObject object = new JSONObject(response);
      // Here the HTTP code decides: 200 shows the message and closes the screen, while any other
      // code shows it and stays. A body that is not JSON or lacks the message key is only logged,
      // with no toast.
      if (code == 200) {
        AppUtils.showToast(this, object.getString(AppConstants.KEY_MESSAGE));
        finish();
      } else {
        AppUtils.showToast(this, object.getString(AppConstants.KEY_MESSAGE));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
