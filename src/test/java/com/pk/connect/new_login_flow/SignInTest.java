/*
 * Tests the sign-in flow against a backend that records each sent OTP (lastOtp) and a log of
 * requests and SMS lines. A ten-digit number sends an OTP and opens the OTP screen with the number
 * as an extra. A short number disables the button and sends nothing. otpScreen sends an OTP
 * through the API client directly and opens the OTP screen. With that screen the tests check three
 * things: the right code stores the login, token and mobile; a wrong code shows a toast and clears
 * the boxes; and resend, once its timer has run, sends another SMS.
 */
package com.pk.connect.new_login_flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.EnterOTPActivity;
import com.pk.connect.activities.new_login.MainUserTypeActivity;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.time.Duration;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String MOBILE = "9876543210";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Peeks instead of consuming, so it can be polled repeatedly and returns null while nothing
     * has started.
     */
    private static String next(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test public void tenDigitNumberSendsOtpAndOpensOtpScreen() throws Exception {
        SendMobileNumberActivity activity = Robolectric.buildActivity(SendMobileNumberActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etMobileNumber)).setText(MOBILE);
        activity.findViewById(R.id.btnSendOTP).performClick();
        Backend.await("OTP screen", () -> next(activity) != null);
        Intent otp = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterOTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals(MOBILE, otp.getStringExtra("mobile_number"));
        assertNotNull(backend.lastOtp(MOBILE));
    }

    @Test public void shortNumberIsRefusedByTheScreen() throws Exception {
        SendMobileNumberActivity activity = Robolectric.buildActivity(SendMobileNumberActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etMobileNumber)).setText("98765");
        activity.findViewById(R.id.btnSendOTP).performClick();
        // Runs 2 s of the main looper so any request the click would trigger has had time to
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.findViewById(R.id.btnSendOTP).isEnabled());
        assertNull(next(activity));
        // No /sendOtp line in the log confirms that the short number never reached the backend.
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/sendOtp")));
    }

    private EnterOTPActivity otpScreen() throws Exception {
        // Sends the OTP through the app's own API client, so the backend holds a code for this
        // number before the screen opens.
        ApiClient.createService(context, ApiInterface.class).sendOTP("en", "Basic x", MOBILE).execute();
        Intent intent = new Intent(context, EnterOTPActivity.class).putExtra("mobile_number", MOBILE);
        return Robolectric.buildActivity(EnterOTPActivity.class, intent).setup().get();
    }

    /**
     * Expects a code of at least four characters, one per box; a shorter code makes substring
     * throw.
     */
    private static void enter(EnterOTPActivity activity, String otp) {
        ((TextView) activity.findViewById(R.id.mEtOtp1)).setText(otp.substring(0, 1));
        ((TextView) activity.findViewById(R.id.mEtOtp2)).setText(otp.substring(1, 2));
        ((TextView) activity.findViewById(R.id.mEtOtp3)).setText(otp.substring(2, 3));
        ((TextView) activity.findViewById(R.id.mEtOtp4)).setText(otp.substring(3, 4));
        activity.findViewById(R.id.btnVerifyOTP).performClick();
    }

    @Test public void sentOtpVerifiesAndStoresTheSession() throws Exception {
        EnterOTPActivity activity = otpScreen();
        enter(activity, backend.lastOtp(MOBILE));
        Backend.await("section choice", () -> next(activity) != null);
        assertEquals(MainUserTypeActivity.class.getName(), next(activity));
        PrefsManager prefs = PrefsManager.getInstance();
        assertTrue(prefs.getBoolean(context, PrefsManager.KEY_IS_LOGIN));
        assertNotNull(prefs.getString(context, PrefsManager.KEY_ACCESS_TOKEN));
        assertEquals(MOBILE, prefs.getString(context, "mobile_number"));
        // A fresh login leaves the live flag false.
        assertFalse(prefs.getBoolean(context, "live_session_on"));
    }

    @Test public void wrongOtpShowsMessageAndStays() throws Exception {
        EnterOTPActivity activity = otpScreen();
        String right = backend.lastOtp(MOBILE);
        // Picks a code that cannot equal the right one: "1111" when the right code is "0000",
        // "0000" otherwise.
        enter(activity, right.equals("0000") ? "1111" : "0000");
        Backend.await("reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Enter Correct OTP", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        assertFalse(PrefsManager.getInstance().getBoolean(context, PrefsManager.KEY_IS_LOGIN));
        // After a wrong code, the first box is emptied.
        assertEquals("", ((TextView) activity.findViewById(R.id.mEtOtp1)).getText().toString());
    }

    @Test public void resendSendsANewOtp() throws Exception {
        EnterOTPActivity activity = otpScreen();
        // Runs the main looper 61 s so the resend countdown has finished and the resend link is
        // enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.findViewById(R.id.tvPurpleResend).isEnabled());
        // Counts the SMS lines for this number before the click, so the poll below detects one
        // more.
        long sentBefore = backend.log().stream().filter(l -> l.startsWith("SMS to " + MOBILE)).count();
        activity.findViewById(R.id.tvPurpleResend).performClick();
        Backend.await("second OTP", () -> backend.log().stream().filter(l -> l.startsWith("SMS to " + MOBILE)).count() > sentBefore);
        assertNotNull(backend.lastOtp(MOBILE));
    }
}
