/*
 * Shows the page at the "periscope_url" intent extra in a WebView with JavaScript enabled, loading
 * it only when the extra is a non-empty http or https address.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;

import databinding.ActivityPeriscopeLiveBinding;

/**
 * The type Periscope live activity.
 */
public class PeriscopeLiveActivity extends BaseActivity {
  ActivityPeriscopeLiveBinding binding;

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_periscope_live);
    String periscopeUrl = getIntent().getStringExtra("periscope_url");
    binding.webView.getSettings().setJavaScriptEnabled(true);

    if (!periscopeUrl.isEmpty() && isWebUrl(periscopeUrl)) {
      binding.webView.loadUrl(periscopeUrl);
    }
  }

  /**
   * Compares the parsed scheme case-insensitively; a URL with no scheme gives null, which matches
   * neither.
   */
  private static boolean isWebUrl(String url) {
    String scheme = Uri.parse(url).getScheme();
    return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
  }
}
