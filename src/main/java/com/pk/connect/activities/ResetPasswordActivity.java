/*
 * Completes a password reset opened from a link. The user id comes from the "userId" query
 * parameter of the launching intent's data. The entered password is checked for length, then sent
 * with the user id through RequestManager with request code 1, and the ApiCallback methods handle
 * the outcome. A CODE of 200 opens the login screen on a cleared task.
 */
package com.pk.connect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import databinding.ActivityResetPasswordBinding;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;

import api.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ApiCallback;

import app.common.AppConstants;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener, ApiCallback {
    private ActivityResetPasswordBinding binding;
    /**
     * Stays "" when the intent has no data; the caught NullPointerException in onCreate leaves it
     * unchanged.
     */
    private String userId = "";
    private boolean isPasswordVisible = false;

    /**
     * The loader shown here is hidden in onSuccess, onError or onFailure, whichever the request
     * manager calls.
     */
    private void resetPassword() {
        AppUtils.showLoader(this, "#FFFFFF");
        ApiInterface apiService = ApiClient.createService(this, ApiInterface.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("password",binding.etPassword.getText().toString().trim());
        Call<ResponseBody> call = apiService.reset(map);
        RequestManager.getInstance().enqueue(this, call, this, 1);
    }

    private void setListeners() {
        binding.tvShowHide.setOnClickListener(this);
        binding.tvResetPass.setOnClickListener(this);
        binding.toolbar.setOnLeftIconClickListener(this);
    }

    /**
     * Checks the trimmed length: 0 asks for a password and 1 to 5 shows the length message. For
     * example, "  abc  " trims to 3 and is rejected; 6 or more passes.
     */
    private Boolean validatePassword() {
        if (binding.etPassword.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.h_password));
            return false;
        } else if (binding.etPassword.getText().toString().trim().length() < 6) {
            AppUtils.showToast(this, getResources().getString(R.string.h_password_lenght));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onError(String response, int requestCode, String endPoint) {
        AppUtils.hideLoader();
        try {
            JSONObject object = new JSONObject(response);
            int result = object.getInt("CODE");
            if (result == 301) {
                String msg = object.getString("MESSAGE");
                AppUtils.showToast(this, msg);
            }else {
                AppUtils.showToast(this, getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(this, getString(R.string.error));
        }

    }

    @Override
    public void onFailure() {
        AppUtils.hideLoader();
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_left_icon:
                onBackPressed();
                break;
            case R.id.tv_reset_pass:
                // Connectivity is checked before validation, so offline users see only the
                // no-internet toast.
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validatePassword()) {
                        resetPassword();
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.tv_show_hide:
                if (!isPasswordVisible){
                    isPasswordVisible = true;
                    binding.tvShowHide.setText(getString(R.string.hide));
                    // Toggles between visible and masked password input, keeping the text class.
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    isPasswordVisible = false;
                    binding.tvShowHide.setText(getString(R.string.show));
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back at the end of the text after the input type change, when
                // there is text.
                if (binding.etPassword.getText().length() != 0){
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_reset_password);
        try {
            // Throws when the intent has no data; the catch keeps the default userId.
            userId = getIntent().getData().getQueryParameter("userId");
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        setListeners();
    }

    @Override
    public void onSuccess(int requestCode, String response, int endPoint) {
        AppUtils.hideLoader();
        try {
            JSONObject object = new JSONObject(response);
            int result = object.getInt(AppConstants.KEY_CODE);
            String msg = object.getString(AppConstants.KEY_MESSAGE);
            AppUtils.showToast(this, msg);
            if (result == 200) {
                startActivity(new Intent(this, LogInActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
