/*
 * Splash entry screen that checks the app version, optionally prompts for an update, then picks
 * the next screen from stored preferences. Each onResume starts the splash animation, and its end
 * calls continueAfterSplash. That step sends the version request (callCode 1) when online, or
 * calls routeUser. For logged-in users routeUser requests the profile (callCode 702) and stores
 * its fields. It then calls scheduleNavigation, which posts navigateNext to the main thread.
 * Failed requests go through routeAfterFailedRequest, the navigated flag keeps repeated triggers
 * from opening more than one screen, and onCreate and onStart set up Firebase topics and the
 * Branch session.
 */
package com.pk.connect.activities;

import okhttp3.ResponseBody;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.TaskStackBuilder;

import retrofit2.Call;

import app.common.AppConstants.TopicNames;
import app.common.PrefsManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.MainUserTypeActivity;
import com.pk.connect.live.YoutubeLiveActivity;
import com.pk.connect.models.new_login.UserProfileModel;
import com.pk.connect.models.versionresponse.RESULT;
import com.pk.connect.models.versionresponse.VersionResponse;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.new_login_flow.SendMobileNumberActivity;
import com.pk.connect.utils.AppUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import callbacks.ApiCallback;

import api.ApiClient2;
import api.RequestManager;

import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Entry screen for app, shows splash, handles app version checks and routes to login, main menu, or
 * live-session screen. Also performs branch and FCM setup.
 */
public class LandingActivity extends BaseActivity implements ApiCallback {
    /**
     * The update prompt on screen, if any; hideUpdateDialog closes it before a new prompt, on
     * pause and on destroy.
     */
    private AlertDialog alertDialog;
    private ImageView splashImage;
    private String placeholder = "";
    /**
     * Makes navigateNext start the next screen at most once, although routing can be triggered
     * several times (splash end, onNewIntent, error callbacks). The live-session branch consults
     * this flag too.
     */
    private boolean navigated = false;
    /**
     * Set once the profile request is enqueued; routeAfterFailedRequest uses it to tell a failed
     * version check (false) from a failed profile request (true).
     */
    private boolean profileRequested = false;
    private String youtubeVideoId = "";
    /**
     * Branch init and reInit callback; it ignores the referring params and errors, so routing
     * never waits on Branch.
     */
    private Branch.BranchReferralInitListener branchCallback = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
        }
    };

    /**
     * The topic subscription listeners are empty, so neither success nor failure of any
     * subscription affects this screen.
     */
    private static void onFirstTopicFailed(Exception exception) {
    }

    private static void onSecondTopicSubscribed(Void unused) {
    }

    private static void onSecondTopicFailed(Exception exception) {
    }

    private static void onThirdTopicSubscribed(Void unused) {
    }

    private static void onThirdTopicFailed(Exception exception) {
    }

    private static void onFourthTopicSubscribed(Void unused) {
    }

    private static void onFourthTopicFailed(Exception exception) {
    }

    private static void onFifthTopicSubscribed(Void unused) {
    }

    private static void onFifthTopicFailed(Exception exception) {
    }

    private static void onFirstTopicSubscribed(Void unused) {
    }

    /**
     * Each tap on the splash image logs an analytics event; it does not change routing.
     */
    private void onIconClicked(View view) {
        FirebaseAnalytics.getInstance(this).logEvent("app_icon_clicks", null);
    }

    private String packageName;

    /**
     * The force update dialog has only this button: it opens the store and calls no routing
     * method, so this screen leads nowhere else from that prompt.
     */
    private void onForceUpdateClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        openStore(packageName);
    }

    private void onUpdateClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        openStore(packageName);
    }

    /**
     * Skipping continues the normal flow, as if no update were offered.
     */
    private void onSkipUpdateClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        routeUser();
    }

    private void openStore(String packageName) {
        // All stored preferences are cleared before leaving for the store, so the login flag and
        // cached profile values are gone on the next launch.
        PrefsManager.getInstance().clearAll(this);

        AppUtils.openPlayStore(this, packageName);

    }

    /**
     * Logs the Base64 SHA hash of every signing certificate of the app.
     *
     * @param context context used to read the package info
     */
    public static void logSigningKeys(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                // "SHA" is the standard Java alias for SHA-1, so each certificate gives a 20-byte
                // digest, which encodes to 28 Base64 characters (7 groups of 4, one padding "=").
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                // Base64.DEFAULT ends the encoded text with a line break.
                final String secureHashKey = new String(Base64.encode(messageDigest.digest(), Base64.DEFAULT));
                Log.i("AppLog", "key:" + secureHashKey + "=");
            }
        } catch (Exception ex) {
            Log.e("AppLog", "error:", ex);
        }
    }

    private void startSplashAnimation() {
        Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // Passing false lets the zoom and bounce animations each keep their own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(zoomAnimation);
        animationSet.addAnimation(bounceAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the splash animation is the normal trigger for the version check and
                // the routing after it.
                continueAfterSplash();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        splashImage.startAnimation(animationSet);
    }

    private void showPromptDialog(final String message, int type, String positiveButton, String negativeButton) {

        // Any earlier prompt is closed first, so alertDialog always refers to the one shown.
        hideUpdateDialog();
        AlertDialog.Builder adb = new AlertDialog.Builder(LandingActivity.this, R.style.AppCompatAlertDialogStyle);

        adb.setCancelable(false);
        adb.setMessage(message);
        switch (type) {
            // Default falls into case 1, so any type other than 3 gets update and skip; for type 3
            // the negative button text is unused, and the dialog is never cancelable.
            default:
            case 1: // update , skip
                adb.setPositiveButton(positiveButton, (dialog, which) -> onUpdateClick(dialog, which));
                adb.setNegativeButton(negativeButton, (dialog, which) -> onSkipUpdateClick(dialog, which));
                break;
            case 3: // force update
                adb.setPositiveButton(positiveButton, (dialog, which) -> onForceUpdateClick(dialog, which));
                break;
        }
        alertDialog = adb.create();
        alertDialog.show();

    }

    private void showUpdatePrompt(String updateType, String versionName) {
        // update_type == 3 Force update, any other type offers update and skip

        if (updateType.equalsIgnoreCase("3")) {
            // The type is compared as a string: "3" gives the force prompt with one button, while
            // e.g. "2" gives the update-or-skip prompt.
            showPromptDialog(getString(R.string.an_update_with_version) + " " + versionName + " " + getString(R.string.available_now_update), 3, getString(R.string.update_now), getString(R.string.skip_char_cap));
        } else {
            showPromptDialog(getString(R.string.an_update_with_version) + " " + versionName + " " + getString(R.string.available_now_update), 1, getString(R.string.update_now), getString(R.string.skip_char_cap));
        }

    }

    private void getUserType() {

        // When offline nothing is enqueued, so navigation is scheduled directly.
        if (AppUtils.isNetworkConnected(this)) {
            // The profile result comes back through onSuccess with callCode 702, or through
            // onError or onFailure.
            Call<ResponseBody> profileCall = ApiClient2.create(
                    this,
                    ApiInterface.class
            ).getUserType();

            RequestManager.getInstance().enqueue(this, profileCall, this, 702);
            // The flag is set right after enqueueing, so a later failure navigates directly
            // instead of restarting routeUser.
            profileRequested = true;
        } else {
            // Offline, navigation uses the values already stored, after the short 50 ms delay.
            scheduleNavigation(true);
        }
    }

    private void hideUpdateDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    private void checkAppVersion() {
        ApiInterface actualService = ApiClient2.create(LandingActivity.this, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        // The request carries platform "1", a fixed version_code, and user_id only for a logged-in
        // user; the reply is handled in onSuccess under callCode 1.
        map.put("platform", "1");
        if (PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_IS_LOGIN)) {
            map.put("user_id", PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID));
        }
        map.put("version_code", String.valueOf(62));

        Call<ResponseBody> mCallForver = actualService.getAppVersion(map);
        RequestManager.getInstance().enqueue(LandingActivity.this, mCallForver, LandingActivity.this, 1);
    }

    private void continueAfterSplash() {
        // Offline, the version check is skipped; a logged-in user then goes through getUserType,
        // which also finds no network and schedules navigation directly.
        if (AppUtils.isNetworkConnected(this)) {
            checkAppVersion();
        } else {
            routeUser();
        }
    }

    /**
     * The flag comes from scheduleNavigation: true after a profile response, false for a
     * logged-out user. The false path always opens the mobile-number screen and finishes this
     * activity.
     */
    private void navigateNext(boolean hasInternet) {
        if (hasInternet) {
            Intent nextActivity;

            // VERIFICATION_REQUIRED wins over login state and always leads to the mobile-number
            // screen.
            if (PrefsManager.getInstance().getBoolean(this, "VERIFICATION_REQUIRED")) {
                nextActivity = new Intent(LandingActivity.this, SendMobileNumberActivity.class);
            } else {

                if (PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_IS_LOGIN)) {
                    boolean isLiveSessionON = PrefsManager.getInstance().getBoolean(this, "live_session_on");
                    Log.d("isLiveSessionON", "is Live Session ON in Landing Activity " + isLiveSessionON);
                    if (isLiveSessionON) {

                        // Back stack for a live session: the parents declared for
                        // MainMenuNewActivity, then MainUserTypeActivity, then YoutubeLiveActivity
                        // on top, so back from the live screen lands on MainUserTypeActivity.
                        Intent nextActivityOne = new Intent(LandingActivity.this, MainUserTypeActivity.class);
                        Log.d("liveLOG", "Coming from Landing Activity");
                        Intent nextActivityTwo = new Intent(LandingActivity.this, YoutubeLiveActivity.class);
                        nextActivityTwo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(LandingActivity.this);
                        stackBuilder.addParentStack(MainMenuNewActivity.class);
                        stackBuilder.addNextIntent(nextActivityOne);
                        stackBuilder.addNextIntent(nextActivityTwo);
                        // finish() only schedules teardown, so the activities below are still
                        // started from this one.
                        finish();
                        if (!navigated) {
                            navigated = true;
                            stackBuilder.startActivities();
                        }
                        return;

                    } else {
                        if (!PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_IS_LOGIN)) {
                            nextActivity = new Intent(LandingActivity.this, SendMobileNumberActivity.class);
                        } else {
                            nextActivity = new Intent(LandingActivity.this, MainUserTypeActivity.class);
                        }
                    }
                } else {
                    nextActivity = new Intent(LandingActivity.this, SendMobileNumberActivity.class);
                }
            }
            // Every non-live path ends here, with one target intent chosen above.
            finish();

            if (!navigated) {
                navigated = true;
                startActivity(nextActivity);
            }
        } else {
            finish();
            if (!navigated) {
                navigated = true;
                startActivity(new Intent(LandingActivity.this, SendMobileNumberActivity.class));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 5469 reruns the post-splash flow, whatever the resultCode.
        if (requestCode == 5469) {
            continueAfterSplash();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_landing);
        packageName = this.getApplication().getPackageName();
        splashImage = findViewById(R.id.KCR_anim);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Log.d("deep", "deep");
        String userType = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_TYPE);
        Log.d("usertypeLOG", "Topic Subscribed usertype  " + userType);
        // With no stored user type the user is treated as "U" and gets the normal-user topic.
        if (userType == null) {
            userType = "U";
        }
        if (AppUtils.isNetworkConnected(this)) {
            Log.d("deep", "deep");
            this.logSigningKeys(this);

            // When online, every user is subscribed to these three topics plus exactly one
            // user-type topic below; offline, none are subscribed.
            FirebaseMessaging.getInstance().subscribeToTopic(TopicNames.liveSessionTopic).addOnSuccessListener(LandingActivity::onFirstTopicSubscribed).addOnFailureListener(LandingActivity::onFirstTopicFailed);
            FirebaseMessaging.getInstance().subscribeToTopic(TopicNames.jsmQuesReplyTopic).addOnSuccessListener(LandingActivity::onSecondTopicSubscribed).addOnFailureListener(LandingActivity::onSecondTopicFailed);
            FirebaseMessaging.getInstance().subscribeToTopic(TopicNames.customTopic).addOnSuccessListener(LandingActivity::onThirdTopicSubscribed).addOnFailureListener(LandingActivity::onThirdTopicFailed);
            // "U" in any case selects normalUserTopic; any other stored value selects
            // digitalVolunteerUserTopic.
            if (userType.equalsIgnoreCase("U")) {
                Log.d("usertypeLOG", "Topic Subscribed normal user ");
                FirebaseMessaging.getInstance().subscribeToTopic(TopicNames.normalUserTopic).addOnSuccessListener(LandingActivity::onFourthTopicSubscribed).addOnFailureListener(LandingActivity::onFourthTopicFailed);
            } else {
                Log.d("usertypeLOG", "Topic Subscribed Digital User ");
                FirebaseMessaging.getInstance().subscribeToTopic(TopicNames.digitalVolunteerUserTopic).addOnSuccessListener(LandingActivity::onFifthTopicSubscribed).addOnFailureListener(LandingActivity::onFifthTopicFailed);
            }
        }


        splashImage.setOnClickListener(view -> onIconClicked(view));

    }

    @Override
    protected void onDestroy() {
        // The prompt is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        hideUpdateDialog();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes the next onStart hand its data to Branch.
        setIntent(intent);
        if (intent != null && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this).withCallback(branchCallback).reInit();
        }
        // A new intent routes at once, without waiting for the splash; navigated stops the splash
        // path from opening a second screen later.
        routeUser();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the prompt is closed; the next onResume replays the splash, whose end runs the
        // version check again and can show the prompt anew.
        hideUpdateDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startSplashAnimation();

    }

    @Override
    public void onStart() {
        super.onStart();
        // On each start the Branch session is initialized with the current intent's data URI, or
        // null if there is no intent.
        Branch.sessionBuilder(this).withCallback(branchCallback).withData(getIntent() != null ? getIntent().getData() : null).init();
    }

    @Override
    public void onSuccess(int status, String response, int callCode) {

        if (callCode == 1) {
            if (response != null) {
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    VersionResponse versionResponse = mapper.readValue(response, VersionResponse.class);
                    // The prompt appears only when CODE is 200, RESULT is present, is_cur_version
                    // is "1" and versionName is not "1.8.0"; e.g. "1" with "1.9.0" prompts, "1"
                    // with "1.8.0" routes on. Every other case, including a null response or a
                    // parse exception, calls routeUser.
                    if (versionResponse.getCODE() == 200 && versionResponse.getRESULT() != null) {
                        RESULT result = versionResponse.getRESULT();
                        // Update type and version name are stored before the decision, whether or
                        // not a prompt follows.
                        PrefsManager.getInstance().putString(this, "update_type", result.getUpdateType());
                        PrefsManager.getInstance().putString(this, "version_name", result.getVersionName());

                        if (result.getIs_cur_version().equals("1") && !result.getVersionName().equalsIgnoreCase("1.8.0")) {
                            showUpdatePrompt(result.getUpdateType(), result.getVersionName());
                        } else {
                            routeUser();
                        }
                    } else {
                        routeUser();
                    }
                } catch (Exception ignored) {
                    routeUser();
                }
            } else {
                routeUser();
            }
        } else if (callCode == 702) {
            UserProfileModel profileModel = new Gson().fromJson(response, UserProfileModel.class);
            // Both branches navigate the same way; a status other than 200 only skips updating the
            // stored profile values, so navigateNext reads the older ones.
            if (profileModel.getStatus() != null && profileModel.getStatus() == 200) {
                youtubeVideoId = profileModel.getData().getYoutubeVideoId();
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_USER_TYPE_LEGACY, profileModel.getData().getUser_type());
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_IS_JS_MEMBER, profileModel.getData().is_js_member());
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_IS_YC_MEMBER, profileModel.getData().is_yc_member());
                PrefsManager.getInstance().putString(this, "user_id", profileModel.getData().getUser_id());
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_JS_MEMBER_DRIVE_LINK, profileModel.getData().getJs_member_form_url());
                // The live-session flag is true only when isLive is exactly "1"; navigateNext
                // reads it to choose the live-session back stack.
                PrefsManager.getInstance().putBoolean(this, "live_session_on", "1".equals(profileModel.getData().isLive()));
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_YC_CONTACT_US_COUNT_ALT, profileModel.getData().getSelection_page_banner().getBanner_image());
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_UPDATE_PROFILE, profileModel.getData().getUpdateProfile());

                scheduleNavigation(true);
            } else {
                scheduleNavigation(true);
            }
        }

    }

    public void routeUser() {
        // A logged-in user gets a profile request, or direct navigation when offline; a logged-out
        // user gets navigateNext(false), which opens the mobile-number screen.
        if (PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_IS_LOGIN)) {
            getUserType();
        } else {
            scheduleNavigation(false);
        }
    }

    /**
     * Posts the navigation to the main thread, shortly when true is passed and after a longer
     * splash delay otherwise.
     */
    public void scheduleNavigation(boolean hasInternet) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call posts a new runnable: true waits 50 ms, false waits 2200 ms; duplicate posts
        // are absorbed by the navigated flag in navigateNext.
        handler.postDelayed(() -> {
            navigateNext(hasInternet);
        }, hasInternet ? 50 : 2200);
    }

    @Override
    public void onError(String errorMessage, int errorCode, String tag) {
        // Error and failure callbacks share one fallback, for both the version request and the
        // profile request.
        routeAfterFailedRequest();

    }

    @Override
    public void onFailure() {
        routeAfterFailedRequest();

    }

    /**
     * A failed version check falls back to routeUser; once the profile was requested, a failure
     * navigates directly.
     */
    private void routeAfterFailedRequest() {
        // Example: a version check that fails before any profile request reaches routeUser. A
        // failed profile request navigates on the stored values after 50 ms.
        if (profileRequested) {
            scheduleNavigation(true);
        } else {
            routeUser();
        }
    }


}
