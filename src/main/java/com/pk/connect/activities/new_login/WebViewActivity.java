/*
 * Shows the page named by the URL_EXTRA intent extra in a WebView with JavaScript and DOM storage
 * enabled, and shows TITLE_EXTRA as the title. onCreate installs the page client, the settings and
 * the extras, then loads the page, or finishes when offline. It then fixes the touch listener and
 * finally a chrome client that hides a menu element once loading reaches 100 percent. The close
 * image finishes the activity when From is "Campaign", and otherwise opens MainUserTypeActivity.
 */
package com.pk.connect.activities.new_login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.ImageProgressWebBinding;

import com.pk.connect.R;
import com.pk.connect.activities.BaseActivity;
import com.pk.connect.utils.AppUtils;

import java.util.Objects;

public class WebViewActivity extends BaseActivity {

    private String url;
    private String title;
    private String fromPage;
    private ImageProgressWebBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        initialize();
        initializeViews();

        binding.image.setOnClickListener(v -> {
            // A missing From extra is not "Campaign", so it opens MainUserTypeActivity and leaves
            // this activity on the back stack.
            if (Objects.equals(fromPage, "Campaign")) {
                finish();
            } else {
                startActivity(new Intent(this, MainUserTypeActivity.class));
            }
        });

        initializeData();
        setData();
        setupWebview();

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // The script hides the first element that matches the selector. It does
                    // nothing when the page has no such element.
                    String disableScreenLineJS = "javascript:(function() { " +
                            "var element = document.querySelector('.inner-page-menu .top-menu'); " +
                            "if (element) { " +
                            "element.style.display = 'none'; " +
                            "} " +
                            "})();";
                    view.evaluateJavascript(disableScreenLineJS, null);
                }
            }
        });
    }

    private void initializeData() {
        url = getIntent().getStringExtra("URL_EXTRA");
        title = getIntent().getStringExtra("TITLE_EXTRA");
        fromPage = getIntent().getStringExtra("From");
        binding.titleText.setText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initializeViews() {
        WebSettings webSettings = binding.webView.getSettings();

        webSettings.setStandardFontFamily("fantasy");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initialize() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress view is shown when a page starts and hidden when it finishes.
                binding.progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    private void setData() {
        // Called inside onCreate, so with no connection the activity closes before showing
        // anything.
        if (AppUtils.ensureInternet(this)) {
            binding.webView.loadUrl(url);
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet));
            finish();
        }
    }

    private void setupWebview() {
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setOnTouchListener(new WebViewTouchListener());
    }

    // Locks touch movement to the X position where the gesture started
    public class WebViewTouchListener implements View.OnTouchListener {
        /**
         * X position saved on ACTION_DOWN and reused for every later event of the same gesture.
         */
        private float downX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int pointerCount = event.getPointerCount();
            // Consuming multi-touch events keeps them from the WebView, so two-finger gestures
            // such as pinch zoom never reach it.
            if (pointerCount > 1) {
                // Ignore event if multiple pointers are detected
                return true;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Keep the X coordinate constant
                    event.setLocation(downX, event.getY());
                    break;
            }
            // Returning false passes the changed event on to the WebView, so vertical scrolling
            // still works while horizontal movement is removed.
            return false;
        }
    }
}
