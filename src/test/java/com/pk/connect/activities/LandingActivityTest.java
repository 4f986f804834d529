package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.pk.connect.Backend;
import com.pk.connect.activities.new_login.MainUserTypeActivity;
import com.pk.connect.models.new_login.OTPVerifyResponseModel;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.new_login_flow.SendMobileNumberActivity;

import java.time.Duration;
import java.util.Map;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Resolves the launcher intent from the package manager and asserts that it names
     * LandingActivity, so each test also checks that the splash is the app's entry point before
     * building it with that intent.
     */
    private ActivityController<LandingActivity> launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LandingActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LandingActivity.class, launcher).setup();
    }

    /**
     * Uses peek rather than get, so the intent stays queued and the polling loop and the assertion
     * that follows both see it. Returns null when nothing was started or the started intent names
     * no component.
     */
    private static String nextScreen(LandingActivity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test public void loggedOutUserGoesToMobileNumberAfterSplash() throws Exception {
        LandingActivity activity = launch().get();
        Backend.await("next screen", () -> nextScreen(activity) != null);
        assertEquals(SendMobileNumberActivity.class.getName(), nextScreen(activity));
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("GET /App_Version -> 200")));
    }

    @Test public void loggedInUserGetsUserTypeThenSectionChoice() throws Exception {
        ApiInterface api = ApiClient.createService(context, ApiInterface.class);
        api.sendOTP("en", "Basic x", "9876543210").execute();
        OTPVerifyResponseModel verified = api.verifyOTPNew("en", "Basic x", "9876543210",
                backend.lastOtp("9876543210"), "android", null).execute().body();
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_ACCESS_TOKEN, verified.getData().getAccessToken());
        PrefsManager.getInstance().putBoolean(context, PrefsManager.KEY_IS_LOGIN, true);

        LandingActivity activity = launch().get();
        Backend.await("next screen", () -> nextScreen(activity) != null);
        assertEquals(MainUserTypeActivity.class.getName(), nextScreen(activity));
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("GET /getUserType -> 200")));
        Map<String, Object> user = backend.user("9876543210");
        // The splash is expected to store the server's user_id, an update-profile value of "0",
        // and live_session_on false from the user-type response.
        assertEquals(user.get("user_id"), PrefsManager.getInstance().getString(context, "user_id"));
        assertEquals("0", PrefsManager.getInstance().getString(context, PrefsManager.KEY_UPDATE_PROFILE));
        assertFalse(PrefsManager.getInstance().getBoolean(context, "live_session_on"));
    }

    @Test public void loggedInUserOfflineLeavesTheSplash() throws Exception {
        PrefsManager.getInstance().putBoolean(context, PrefsManager.KEY_IS_LOGIN, true);
        // Clearing the active network makes the device look offline, and the logged-in user must
        // still leave the splash.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LandingActivity activity = launch().get();
        Backend.await("next screen", () -> nextScreen(activity) != null);
        assertEquals(MainUserTypeActivity.class.getName(), nextScreen(activity));
    }

    @Test public void forcedUpdateOffersOnlyUpdateAndStaysOnSplash() throws Exception {
        backend.setRelease(63, "1.9.0", "3");
        LandingActivity activity = launch().get();
        Backend.await("update prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive (update) button is visible; the negative button is gone, so the prompt
        // cannot be dismissed into the app.
        assertTrue(prompt.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertNotNull(prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // Advances the main looper three seconds so any delayed navigation would have run; none
        // must start and the splash must not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextScreen(activity));
        assertFalse(activity.isFinishing());
    }
}
