/*
 * Floating panel that shows the referral code from the "referral_code" intent extra. Its Share
 * button sends an invitation text built from that code, the stored user name and a store link for
 * this package.
 */
package com.pk.connect.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;

import com.pk.connect.R;

import databinding.ActivityReferralBinding;

import app.common.PrefsManager;

public class ReferralActivity  extends AppCompatActivity {
    /**
     * Joins four string resources with the user name, store link and code into one plain-text
     * message, offered through the system chooser.
     */
    private void shareReferral(String playStoreLink, String referralCode){
        ShareCompat.IntentBuilder.from(this)
                .setText(getString(R.string.share_referral_code_text_referred_to_1)
                        + " "
                        + PrefsManager.getInstance().getString(this, "user_name")
                        + ".\n"
                        + getString(R.string.share_referral_code_text_play_store_2)
                        + " "
                        + playStoreLink
                        +".\n"
                        +getString(R.string.share_referral_code_text_referral_3)
                        + " "
                        + referralCode
                        + " " +getString(R.string.share_referral_code_text_closing_statement_4) )
                .setType("text/plain")
                .startChooser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the panel do not close it.
        setFinishOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background, blur behind and full-width, wrap-height layout make the
        // activity look like a dialog.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The link is built from the running package name, so it follows the app's own id.
        final String playStoreLink = "https://play.google.com/store/apps/details?id="+getApplication().getPackageName();
        final String referralCode = getIntent().getStringExtra("referral_code");
        final ActivityReferralBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_referral);
        binding.setReferralCode(referralCode);
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareReferral(playStoreLink, referralCode);
            }
        });
    }
}
