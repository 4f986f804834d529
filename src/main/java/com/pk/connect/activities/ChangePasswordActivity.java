/*
 * Collects the current and new password in a dialog-sized window, checks both locally and posts
 * them to the change-password endpoint. Taps arrive in onClick. The two show/hide labels switch a
 * field between masked and visible text. The done label runs the network check, then
 * validateInputs, then callChangePassword. The response callback reads the JSON code and shows the
 * server message for codes 200, 490 and 492; only on 200 does it log an analytics event, return
 * RESULT_OK to the caller and close.
 */
package com.pk.connect.activities;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import app.common.AppConstants;

import bindings.ActivityChangePasswordBinding;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

import watchers.EditTextWatcher;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the window does not finish the activity, so a stray tap does not
        // discard the typed passwords.
        setFinishOnTouchOutside(false);
        // The window takes the full screen width, and its height fits the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        setupListeners();
    }

    private void setupListeners() {
        binding.tvShowHideOldPass.setOnClickListener(this);
        binding.tvShowHideNewPass.setOnClickListener(this);
        binding.tvChangePassDone.setOnClickListener(this);
        // Each password field gets its own watcher, bound to that field.
        binding.currentPassword.addTextChangedListener(new EditTextWatcher(binding.currentPassword));
        binding.newPassword.addTextChangedListener(new EditTextWatcher(binding.newPassword));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_pass_done:
                // Connectivity is checked before validation, so an offline user sees only the
                // no-internet message, even when the fields are empty.
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateInputs()) {
                        callChangePassword();
                    }
                } else {
                    AppUtils.showMessage(this, getString(R.string.no_internet));
                }
                break;
            case R.id.tv_show_hide_new_pass:
                // The label text holds the toggle state. While it reads the show string (compared
                // ignoring case), the field is masked, so a tap reveals it and relabels it to
                // hide. Any other label text masks the field again.
                if (binding.tvShowHideNewPass.getText().toString().equalsIgnoreCase(getString(R.string.show))) {
                    binding.tvShowHideNewPass.setText(getString(R.string.hide));
                    binding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.tvShowHideNewPass.setText(getString(R.string.show));
                    binding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // After the input type changes, the cursor is placed after the last character so
                // typing continues at the end; this is skipped for an empty field.
                if (binding.newPassword.getText().length() != 0) {
                    binding.newPassword.setSelection(binding.newPassword.getText().length());
                }
                break;
            case R.id.tv_show_hide_old_pass:
                if (binding.tvShowHideOldPass.getText().toString().equalsIgnoreCase(getString(R.string.show))) {
                    binding.tvShowHideOldPass.setText(getString(R.string.hide));
                    binding.currentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.tvShowHideOldPass.setText(getString(R.string.show));
                    binding.currentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                if (binding.currentPassword.getText().length() != 0) {
                    binding.currentPassword.setSelection(binding.currentPassword.getText().length());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one message: current empty,
     * current shorter than 6, new empty, new shorter than 6. Lengths are measured after trim, so "
     * abc12 " counts as 5 and fails the length check.
     */
    private boolean validateInputs() {
        if (binding.currentPassword.getText().toString().trim().length() == 0) {
            AppUtils.showMessage(ChangePasswordActivity.this, getResources().getString(R.string.h_old_password));
            return false;
        } else if (binding.currentPassword.getText().toString().trim().length() < 6) {
            AppUtils.showMessage(ChangePasswordActivity.this, getResources().getString(R.string.h_password_old_lenght));
            return false;
        } else if (binding.newPassword.getText().toString().trim().length() == 0) {
            AppUtils.showMessage(ChangePasswordActivity.this, getResources().getString(R.string.h_new_password));
            return false;
        } else if (binding.newPassword.getText().toString().trim().length() < 6) {
            AppUtils.showMessage(ChangePasswordActivity.this, getResources().getString(R.string.h_password_new_lenght));
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Sends the trimmed new password as "password" and the trimmed current one as "oldpassword".
     * The loader shown here is hidden on every callback path.
     */
    private void callChangePassword() {
        AppUtils.showLoader(this, "#CC1100");
        ApiInterface mApiInterface = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> inputHashMap = new HashMap<>();
        inputHashMap.put("password", binding.newPassword.getText().toString().trim());
        inputHashMap.put("oldpassword", binding.currentPassword.getText().toString().trim());
        mApiInterface.changePassword(inputHashMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String strResponse;
                    // Retrofit gives a null body for unsuccessful replies, so reading it throws
                    // NullPointerException and the error body is read instead. This lets a non-2xx
                    // reply that carries JSON still reach the code check.
                    try {
                        strResponse = response.body().string();
                    } catch (NullPointerException e) {
                        strResponse = response.errorBody().string();
                    }
                    AppUtils.hideLoader();
                    JSONObject jsonObject = new JSONObject(strResponse);
                    int responseCode = jsonObject.getInt(AppConstants.KEY_CODE);
                    // Any other code, or a reply without the code key, ends in the generic error
                    // message.
                    if (responseCode == 200 || responseCode == 490 || responseCode == 492) {
                        AppUtils.showMessage(ChangePasswordActivity.this, jsonObject.getString(AppConstants.KEY_MESSAGE));
                        if (responseCode == 200) {
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ChangePasswordActivity.this);
                            firebaseAnalytics.logEvent("change_password", null);
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        AppUtils.showMessage(ChangePasswordActivity.this, getString(R.string.error));
                    }
                } catch (Exception e) {
                    AppUtils.hideLoader();
                    AppUtils.showMessage(ChangePasswordActivity.this, getString(R.string.error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.hideLoader();
                AppUtils.showMessage(ChangePasswordActivity.this, getString(R.string.failure_msg));
            }
        });
    }
}
