/*
 * Shows one web page named by URL_EXTRA under a toolbar titled from TITLE_EXTRA, with a back icon
 * and a notification bell. setupToolbar installs the WebViewClient that drives the progress bar
 * before loadPage starts the load. Without a connection, the screen shows a toast and finishes
 * instead. The touch listener pins each gesture to its starting x, so the page scrolls only
 * vertically.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import app.common.PrefsManager;

import bindings.WebViewBinding;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

	private WebViewBinding binding;
	private String url;
	private String title;

	private void setupToolbar() {

		binding.toolbar.setOnRightIconClickListener(this);
		binding.toolbar.setOnLeftIconClickListener(this);

		binding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {

				binding.progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				super.onPageStarted(view, url, favicon);
				binding.progressBar.setVisibility(View.VISIBLE);
			}
		});

		//If there is any notification so show in icon(having a dot)
		if (PrefsManager.getInstance().getBoolean(this, "have_notification"))
			binding.toolbar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon_dot);
		else
			binding.toolbar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon);

	}

	private void readIntentExtras() {

		// Read before loadPage, which is the only reader of both fields.
		url = getIntent().getStringExtra("URL_EXTRA");
		title = getIntent().getStringExtra("TITLE_EXTRA");
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebSettings() {

		WebSettings webSettings = binding.webView.getSettings();
		webSettings.setStandardFontFamily("fantasy");
		webSettings.setJavaScriptEnabled(true);
	}

	private void loadPage() {

		binding.toolbar.setActionBarTitle(title);

		// The screen closes right away when isNetworkConnected reports no connection, so an
		// offline user never sees an empty page.
		if (AppUtils.isNetworkConnected(this))
			binding.webView.loadUrl(url);
		else {
			AppUtils.showToast(this, getString(R.string.no_internet));
			finish();
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	private void setupTouchListener() {

		binding.webView.setHorizontalScrollBarEnabled(false);
		binding.webView.setOnTouchListener(new HorizontalLockTouchListener());
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.iv_left_icon:
				finish();
				break;
			case R.id.iv_right_icon:
				//goto notification list activity
				startActivity(new Intent(this, NotificationListActivity.class).putExtra("title", getString(R.string.title_notification)));
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_basic);
		setupToolbar();
		configureWebSettings();
		readIntentExtras();
		loadPage();
		setupTouchListener();
	}

	// keeps touch events at the x position of the initial touch so the page cannot scroll sideways
	public class HorizontalLockTouchListener implements View.OnTouchListener {

		private float lastX;

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// Events with more than one finger are consumed here, so the WebView never receives
			// them.
			if (event.getPointerCount() > 1)
				return true;

			int action = event.getAction();

			switch (action) {
				case MotionEvent.ACTION_DOWN:
					lastX = event.getX();
					break;

				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_UP:
					// For example, a finger going down at x=120 and moving to x=180 is delivered
					// at x=120, so only vertical travel reaches the WebView.
					event.setLocation(lastX, event.getY());
			}

			// Returning false lets the WebView still handle the adjusted event.
			return false;
		}
	}
}
