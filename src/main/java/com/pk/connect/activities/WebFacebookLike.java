/*
 * Opens the page named by URL_EXTRA in a WebView and finishes with RESULT_OK once a loaded
 * resource looks like a like or reaction. It finishes with RESULT_CANCELED when closed or backed
 * out. Which resource counts depends on isPostUrl: a single post, video or photo page must produce
 * a /ufi/reaction request, and any other page an add=true request. onCreate installs the client
 * before the load so early resources are seen.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;

import app.common.PrefsManager;

import bindings.WebFacebookBinding;

public class WebFacebookLike extends BaseActivity {

	private String url;

	private WebFacebookBinding binding;

	/**
	 * url stays null when URL_EXTRA is missing or null. The close icon sets RESULT_CANCELED before
	 * finishing.
	 */
	private void readIntentExtras() {

		if (getIntent() != null && getIntent().hasExtra("URL_EXTRA") && getIntent().getStringExtra("URL_EXTRA") != null)
			url = getIntent().getStringExtra("URL_EXTRA");

		binding.ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebSettings() {

		WebSettings webSettings = binding.webView.getSettings();
		webSettings.setStandardFontFamily("fantasy");
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(false);
		webSettings.setDomStorageEnabled(true);
	}

	/**
	 * Reads the intent extra on every call rather than the url field. For example, an extra
	 * containing /videos/ or /photo.php counts as a post URL, while a plain page URL does not.
	 */
	private boolean isPostUrl() {
		return getIntent().hasExtra("URL_EXTRA") && (getIntent().getStringExtra("URL_EXTRA").contains("/posts/")
				|| getIntent().getStringExtra("URL_EXTRA").contains("/videos/")
				|| getIntent().getStringExtra("URL_EXTRA").contains("/photos/")
				|| getIntent().getStringExtra("URL_EXTRA").contains("/photo.php"));
	}

	private void loadUrl() {

		try {
			// A failed load is only printed, and the screen stays with an empty WebView.
			binding.webView.loadUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setupWebViewClient() {

		binding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onLoadResource(WebView view, String url) {

				// isPostUrl is evaluated for every resource. For a plain page, a resource with
				// add=true ends the screen. For a post URL that alone is not enough, and a
				// /ufi/reaction resource is needed.
				if ((url.contains("add=true") && !isPostUrl()) || (isPostUrl() && url.contains("/ufi/reaction"))) {
					setResult(Activity.RESULT_OK);
					finish();
				}

				super.onLoadResource(view, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {

				binding.progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				super.onPageStarted(view, url, favicon);
				// Shown on each page start and hidden by onPageFinished, so redirects can toggle
				// it several times.
				binding.progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

				return super.shouldInterceptRequest(view, request);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back walks the WebView history first and reports a cancel only from the first page.
		if (binding.webView.canGoBack())
			binding.webView.goBack();
		else {
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_facebook);
		configureWebSettings();
		readIntentExtras();
		setupWebViewClient();
		loadUrl();


		// This key is shared with WebFacebookFollow, so ticking the checkbox in either screen
		// hides this dialog in both. The listener writes the box state.
		if (!PrefsManager.getInstance().getBoolean(this, "SHOULD_SHOW_FB_LIKE_DIALOG")) {
			final View view = View.inflate(this, R.layout.checkbox, null);
			CheckBox checkboxShowDialog = view.findViewById(R.id.checkbox);
			checkboxShowDialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					PrefsManager.getInstance().setBoolean(WebFacebookLike.this, "SHOULD_SHOW_FB_LIKE_DIALOG", isChecked);
				}
			});

			// The dialog cannot be dismissed by touching outside it, so only OK or Cancel close
			// it, and neither ends the activity.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(R.string.instruction);
			alert.setMessage(R.string.page_like_instruction_facebook)
					.setView(view)
					.setCancelable(false)
					.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).show();
		}

	}
}
