/*
 * Base activity for the app's screens that applies the stored language, tags analytics with the
 * stored user id, and owns one bonus dialog at a time. attachBaseContext runs before onCreate and
 * wraps the context with the locale from PrefsManager. onCreate then reads the user id and hands
 * it to Firebase Analytics. showBonusReceivedDialog and dismissDialog share the dialog field, and
 * onPause dismisses it. The overlay methods do nothing here, so subclasses can override them.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;

import app.binding.TextSummaryBinding;
import app.comment.BonusDialog;
import app.common.LocaleHelper;
import app.common.PrefsManager;

/**
 * The {@link BaseActivity} Class used for calling the common methods used for all the Activities By
 * extending this {@link BaseActivity} class
 */

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /**
     * The one bonus dialog this activity tracks; showBonusReceivedDialog replaces it and
     * dismissDialog closes it, so only the latest dialog can be dismissed from here.
     */
    private Dialog dialog;
    private String Userid;
    /**
     * Every broadcast this receiver gets builds and shows a new BonusDialog tied to this activity,
     * whatever the intent carries.
     */
    protected BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            BonusDialog bonusDialog = new BonusDialog(BaseActivity.this);
            bonusDialog.show();
        }
    };

    /** Shows the screen's dimming overlay; screens with one (MainMenuActivity) override it. */
    public void showOverlay() {
    }

    /** Hides the screen's dimming overlay; screens with one (MainMenuActivity) override it. */
    public void hideOverlay() {
    }

    /**
     * A dialog is dismissed only while it is showing; any exception is printed rather than thrown,
     * so lifecycle callers such as onPause carry on.
     */
    private void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        Userid = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID);
        Log.d("BaseActivity", "userids : " + Userid);
        // Firebase Analytics attributes later events from this install to the stored id.
        FirebaseAnalytics.getInstance(this).setUserId(Userid);

    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Closing the dialog on pause keeps it from outliving the visible screen.
            dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    public void showBonusReceivedDialog(String title, String subtitle) {
        try {
            // The old dialog is closed before the field is overwritten; without this it would stay
            // on screen with no reference left to dismiss it.
            dismissDialog();
            dialog = new Dialog(this, R.style.CustomDialogTheme);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 240);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextSummaryBinding textSummaryBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bonus_reward, null, false);
            // Title and subtitle are pushed into the bonus_reward layout through its binding.
            textSummaryBinding.setSubtitle(subtitle);
            textSummaryBinding.setTitle(title);
            textSummaryBinding.secondText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The dialog cannot be cancelled by back or outside taps; only the secondText click,
            // or a later dismissDialog call, closes it.
            dialog.setCancelable(false);
            dialog.setContentView(textSummaryBinding.getRoot());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the stored language applies to every resource lookup,
        // including the layouts subclasses set.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, PrefsManager.getLanguage(newBase)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
