/*
 * Shows a form for one contact category passed in the intent and posts the user's text to the
 * server. Once the server accepts it, the form is swapped for the sent text and a tappable success
 * note that opens the dialer with the helpline number. setupViews reads the category and helpline
 * extras and shows the form. The send button checks the text length and calls submitContactUs,
 * whose reply comes back through the ApiCallback methods. onSuccess reads the JSON CODE field to
 * choose between the success view and a toast of the server's MESSAGE.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.models.contactuscategory.RESULT;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import bindings.ActivityContactUsBinding;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;

import org.json.JSONObject;

import callbacks.ApiCallback;

import api.RequestManager;

import androidx.core.content.ContextCompat;

/**
 * Lets the user send a message for the selected contact category and
 * shows a confirmation once the server has accepted it.
 */
public class ContactUsActivity extends BaseActivity implements ApiCallback, View.OnClickListener {
  private ActivityContactUsBinding binding;
  /**
   * Category label shown above the input; setupViews chooses it from the category according to the
   * language.
   */
  private String categoryName;
  private String helpLineNumber;
  private String categoryId;
  /**
   * Text from the input, captured when send is tapped; it is both posted and shown back in the
   * success view.
   */
  private String contactContent;

  private void setupViews() {
    // The category must arrive as a serializable RESULT under CATEGORY_EXTRA; the rest of
    // setupViews depends on it.
    RESULT category = (RESULT) getIntent().getSerializableExtra("CATEGORY_EXTRA");
    String currentLanguage = app.common.LocaleHelper.getLanguage(this);
    // Language "hi" selects the getCategoryNameTn label; any other language uses getCategoryName.
    // This reads the language from LocaleHelper, while submitContactUs reads it from PrefsManager.
    if (currentLanguage.equals("hi")){
      categoryName = category.getCategoryNameTn();
    }else {
    categoryName = category.getCategoryName();
    }
    categoryId = category.getCategoryId();
    helpLineNumber = getIntent().getStringExtra("HELP_LINE_NUMBER");
    binding.toolbar.setActionBarLeftIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
    binding.toolbar.setOnLeftIconClickListener(this);
    binding.toolbar.setActionBarTitle(getString(R.string.title_contact_us));
    binding.contactInput.addTextChangedListener(new watchers.EditTextWatcher(binding.contactInput));
    binding.sendButton.setOnClickListener(this);
    showForm();
  }

  private void submitContactUs() {
    String currentLanguage = app.common.PrefsManager.getLanguage(this);
    AppUtils.setStatusBarColor(this, "#FFFFFF");
    // Posts category_id, contact_content and lang as a map built from the fields saved when send
    // was tapped.
    ApiInterface api = ApiClient.createService(this, ApiInterface.class);
    HashMap<String, String> postData = new HashMap<>();
    postData.put("category_id", categoryId);
    postData.put("contact_content", contactContent);
    postData.put("lang",currentLanguage);
    Call<ResponseBody> apiCall = api.postContactUs(postData);
    // Request flag 0. The reply arrives in onSuccess.
    RequestManager.getInstance().enqueue(this, apiCall, this, 0);
  }

  private void showForm() {
    binding.categoryText.setText(categoryName);
    binding.contactInput.setVisibility(View.VISIBLE);
    binding.sendButton.setVisibility(View.VISIBLE);
    binding.responseText.setVisibility(View.GONE);
    binding.successLayout.setVisibility(View.GONE);
  }

  @SuppressLint("SetTextI18n")
  private void showSuccess(String message) {
    // Animates the layout changes that follow; the scroll to the bottom keeps the success area in
    // view.
    TransitionManager.beginDelayedTransition(binding.rootLayout);
    binding.scrollView.fullScroll(View.FOCUS_DOWN);
    binding.responseText.setText(contactContent);
    binding.sendButton.setVisibility(View.GONE);
    binding.contactInput.setVisibility(View.GONE);
    // The span covers the whole success string, so a tap anywhere on it opens the dialer with the
    // helpline number filled in. ACTION_DIAL only fills in the number and needs no call
    // permission.
    ClickableSpan spanClick = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + helpLineNumber));
        startActivity(callIntent);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the link colour from the paint but removes the underline.
        ds.setUnderlineText(false);
      }
    };
    SpannableString successSpannable =
        new SpannableString(getString(R.string.successfull_contact_request_registration));
    successSpannable.setSpan(spanClick, 0, successSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.successText.setText(successSpannable);
    binding.successText.setMovementMethod(LinkMovementMethod.getInstance());
    binding.responseText.setVisibility(View.VISIBLE);
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
    // The slide-in waits 1000 ms before it starts, while the layout itself is made visible at
    // once.
    animation.setStartOffset(1000);
    binding.successLayout.startAnimation(animation);
    binding.successLayout.setVisibility(View.VISIBLE);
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
      case R.id.tv_send:
        contactContent = binding.contactInput.getText().toString();
        // Only text longer than 10 characters is sent: "Need help!" (10 characters) is refused
        // with a toast, and one more character would pass. No network check is made before
        // sending.
        if (contactContent.length() > 10)
          submitContactUs();
        else
          AppUtils.showToast(this, getString(R.string.pleaes_write_at_least_50_chars_in_contact_us));
        break;
      case R.id.iv_left_icon:
        onBackPressed();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
    setupViews();
  }

  @Override
  public void onSuccess(int code, String response, int apiFlag) {
    // The progress is dismissed first, so it goes away on every path, parse errors included.
    AppUtils.dismissProgress();
    try {
      JSONObject object = new JSONObject(response);
      // Success is judged by the CODE field in the JSON body, not by the HTTP code argument. A
      // missing CODE or MESSAGE key throws and ends in the generic error toast.
      if (object.getInt("CODE") == 200) {
        // The analytics event is logged only for accepted requests.
        FirebaseAnalytics.getInstance(this).logEvent("contact_us", null);
        showSuccess(object.getString("MESSAGE"));
      } else
        AppUtils.showToast(this, object.getString("MESSAGE"));
    } catch (Exception ex) {
      AppUtils.showToast(this, getString(R.string.error));
      ex.printStackTrace();
    }
  }
}
