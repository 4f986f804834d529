/*
 * Shows a web page whose address comes from the launching intent, with a lang query parameter
 * added from the stored language. When the intent also carries a non-empty UPDATED_TERMS value,
 * the user can accept that value. onCreate must configure the page before loading it: setupToolbar
 * reads the url field that loadTermsPage parses, and the WebViewClient is installed first so the
 * progress and end-of-page callbacks fire for the first load. The accept button's click listener
 * also marks that the accept path is active, and onPageFinished checks for it. An accepted value
 * goes back to the caller with RESULT_OK; backing out returns RESULT_CANCELED with the same extra.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import databinding.TermsConditionsBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.common.PrefsManager;

import org.json.JSONObject;

public class TermsConditionsActivity extends BaseActivity {

    private TermsConditionsBinding binding;
    /**
     * Set only when the intent has a non-null URL_EXTRA; otherwise it stays null and
     * loadTermsPage's catch absorbs the parse failure, so nothing loads.
     */
    private String url;

    private void setupToolbar() {
        if (getIntent() != null && getIntent().hasExtra("URL_EXTRA")
                && getIntent().getStringExtra("URL_EXTRA") != null) {
            this.url = getIntent().getStringExtra("URL_EXTRA");
        }
        // The title is passed as read, so it is null when the intent has no WEB_VIEW_TITLE extra.
        binding.toolbar.setActionBarTitle(getIntent().getStringExtra("WEB_VIEW_TITLE"));
        binding.toolbar.setOnLeftIconClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setStandardFontFamily("fantasy");
        webSettings.setJavaScriptEnabled(true);
    }

    private void loadTermsPage() {
        // Any exception while building the address, loading it or wiring the button is only
        // logged, which leaves the page blank and the button hidden.
        try {

            // appendQueryParameter keeps any existing query and encodes the value, so an address
            // ending in ?x=1 becomes ?x=1&lang=<stored language>.
            Uri termsUri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("lang", PrefsManager.getLanguage(this))
                    .build();

            binding.webView.loadUrl(termsUri.toString());

            // Without a non-empty UPDATED_TERMS value, the button gets no listener and keeps the
            // visibility the layout gives it.
            if (getIntent().hasExtra("UPDATED_TERMS") && getIntent().getStringExtra("UPDATED_TERMS") != null &&
                    !getIntent().getStringExtra("UPDATED_TERMS").isEmpty()) {
                binding.btnAccept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Sends the installed versionCode as a string plus the terms value; if
                            // the package lookup fails, the error is only logged and no request
                            // goes out.
                            acceptUpdatedTerms(String.valueOf(getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode),
                                    getIntent().getStringExtra("UPDATED_TERMS"));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The accept button appears once the user has scrolled to the end; if the
                    // loaded page cannot scroll, it is shown when loading finishes.
                    binding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // canScrollVertically(1) is false once the view cannot move further
                            // down, meaning the bottom is reached.
                            if (!v.canScrollVertically(1)) {
                                binding.btnAccept.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    // Below API 23 there is no scroll listener to wait on, so the button is shown
                    // at once.
                    binding.btnAccept.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                // hasOnClickListeners is true only when loadTermsPage took the accept path, so
                // pages opened without UPDATED_TERMS never show the button.
                if (binding.btnAccept.hasOnClickListeners() && !view.canScrollVertically(1)) {
                    binding.btnAccept.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Both callbacks dismiss the progress dialog first, so it closes whether the call succeeds or
     * fails.
     */
    private void acceptUpdatedTerms(String code, final String vid) {
        AppUtils.showProgressDialog(this, "00F");
        ApiClient.createService(this, ApiInterface.class)
                .acceptTerms(code, vid)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        AppUtils.hideProgressDialog();
                        // Some throwables have no localized message, so toString is the fallback
                        // text.
                        AppUtils.showMessage(TermsConditionsActivity.this,
                                t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        AppUtils.hideProgressDialog();
                        try {
                            // A null body or missing CODE or MESSAGE key throws, and the error is
                            // only logged, leaving the screen open.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            if (jsonObject.getInt("CODE") == 200) {
                                // The accepted value is returned so the caller knows which terms
                                // were agreed to.
                                setResult(RESULT_OK, new Intent().putExtra("UPDATED_TERMS", vid));
                                finish();
                            } else {
                                AppUtils.showMessage(TermsConditionsActivity.this, jsonObject.getString("MESSAGE"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before it leaves the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // Even a cancelled result carries UPDATED_TERMS, which is null when the intent had
            // none.
            setResult(RESULT_CANCELED, new Intent().putExtra("UPDATED_TERMS", getIntent().getStringExtra("UPDATED_TERMS")));
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_conditions);
        configureWebSettings();
        setupToolbar();
        setupWebViewClient();
        loadTermsPage();

    }

}
