/*
 * Shows one detail item passed in the launching Intent: a title and description rendered from
 * HTML, an optional action bar header and time, and a link that opens the URL in WebViewActivity.
 * setupViews reads the extras once and keeps the URL in a field for onClick.
 */
package com.pk.connect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import androidx.core.text.HtmlCompat;
import com.pk.connect.activities.new_login.WebViewActivity;

import bindings.ActivityNewsBinding;

public class CommonDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNewsBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        setupViews();
    }

    private void setupViews() {
        binding.actionEventsDetails.setOnLeftIconClickListener(this);
        // The category label is never shown on this screen.
        binding.txtCat.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Without an Intent there is nothing to show, so the activity closes and skips the rest of
        // the setup.
        if (intent == null) {
            finish();
            return;
        }
        String header = intent.getStringExtra("HEADER");
        // A missing or blank header leaves the layout's default title.
        if (header != null && !header.trim().isEmpty()) {
            binding.actionEventsDetails.setActionBarTitle(header);
        }
        binding.txtNewsHeader.setText(HtmlCompat.fromHtml(intent.getStringExtra("TITLE"), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.txtThemeName.setText(HtmlCompat.fromHtml(intent.getStringExtra("DESCRIPTION"), HtmlCompat.FROM_HTML_MODE_COMPACT));
        String time = intent.getStringExtra("TIME");
        // A missing or blank time hides the date row instead of showing it empty.
        if (time != null && !time.trim().isEmpty()) {
            binding.txtDate.setVisibility(View.VISIBLE);
            binding.txtDate.setText(time);
        } else {
            binding.txtDate.setVisibility(View.GONE);
        }
        // Kept for the tv_url click, which passes it to WebViewActivity together with the
        // current action bar title.
        url = intent.getStringExtra("URL");
        // With no URL, the link gets no listener, so tapping it does nothing.
        if (url != null && !url.isEmpty()) {
            binding.tvUrl.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left action bar icon, registered in setupViews, acts as back.
            case R.id.iv_left_icon:
                onBackPressed();
                break;
            case R.id.tv_url:
                startActivityForResult(new Intent(CommonDetailActivity.this, WebViewActivity.class)
                        .putExtra("URL_EXTRA", url)
                        .putExtra("TITLE_EXTRA", binding.actionEventsDetails.getActionBarTitle()), RESULT_OK);
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the dialogs held by AppUtils each time the screen is paused.
        AppUtils.clearDialogs();
    }
}
