package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;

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

/** The older phone+password login, its language toggle, the OTP login and the forgot/reset password path. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    /**
     * One number is used across all flows, so the password, OTP and reset link all refer to the
     * same server user.
     */
    private static final String MOBILE = "9876500031";
    private BackendStandIn backend;
    /**
     * The token from the set-up sign-in is kept so awaitMainMenu can check that the login stored a
     * different one.
     */
    private String signInToken;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The password is set after the sign-in creates the user, and the logged-in flag is cleared
     * last so the login screens have to set it again.
     */
    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        backend.setPassword(MOBILE, "secret1");
        PrefsManager.getInstance().putBoolean(context, PrefsManager.KEY_IS_LOGGED_IN, false);
        signInToken = PrefsManager.getInstance().getString(context, PrefsManager.KEY_ACCESS_TOKEN);
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Types the number and password on the login screen and taps Login. */
    static LogInActivity logIn(String mobile, String password) {
        // Built without an intent, as a plain launch of the login screen.
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    /** Waits for the screen to open MainMenuActivity and checks the session the server gave was stored. */
    private void awaitMainMenu(Activity activity) throws Exception {
        // A one-element array lets the polling lambda keep the intent it consumed:
        // getNextStartedActivity removes it from the queue, and a lambda cannot assign a local
        // variable.
        Intent[] next = new Intent[1];
        Backend.await("main menu", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainMenuActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(PrefsManager.getInstance().getBoolean(context, PrefsManager.KEY_IS_LOGGED_IN));
        // A changed access token shows that the server issued a new session during this flow.
        assertFalse(signInToken.equals(PrefsManager.getInstance().getString(context, PrefsManager.KEY_ACCESS_TOKEN)));
        assertEquals(backend.user(MOBILE).get("user_id"), PrefsManager.getInstance().getString(context, PrefsManager.KEY_USER_ID));
    }

    /** The OTP the stand-in last texted to the number (its SMS log line). */
    static String smsOtp(BackendStandIn backend, String mobile) {
        // Scans every log line and keeps the last match, so a resent OTP replaces an earlier one;
        // returns null when no SMS was logged. For example, a line "SMS to 9876500031: your OTP is
        // 123456" yields "123456".
        String prefix = "SMS to " + mobile + ": your OTP is ";
        String otp = null;
        for (String line : backend.log()) {
            if (line.contains(prefix)) otp = line.substring(line.indexOf(prefix) + prefix.length()).trim();
        }
        return otp;
    }

    @Test public void registeredUserLogsInToTheMainMenu() throws Exception {
        LogInActivity activity = logIn(MOBILE, "secret1");
        awaitMainMenu(activity);
        // The stored referral code is expected to be "REF" followed by the server's user_id.
        assertEquals("REF" + backend.user(MOBILE).get("user_id"), PrefsManager.getInstance().getString(context, PrefsManager.KEY_REFERRAL_CODE));
    }

    @Test public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LogInActivity activity = logIn(MOBILE, "guess12");
        // The toast must carry the server's own error text, and no screen may start.
        Backend.await("server's message", () -> "Mobile number or password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(PrefsManager.getInstance().getBoolean(context, PrefsManager.KEY_IS_LOGGED_IN));
    }

    @Test public void languageToggleRelabelsTheScreen() {
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
        TextView login = activity.findViewById(R.id.tv_login);
        assertEquals(activity.getString(R.string.login_en), login.getText().toString());
        // Tamil relabels the login and forgot-password texts and stores "ta" as the language;
        // English restores the English label.
        activity.findViewById(R.id.rbTamil).performClick();
        assertEquals(activity.getString(R.string.login_ta), login.getText().toString());
        assertEquals(activity.getString(R.string.forgot_password_ta), ((TextView) activity.findViewById(R.id.forgot_password)).getText().toString());
        assertEquals("ta", PrefsManager.getLanguage(activity));
        activity.findViewById(R.id.rbEnglish).performClick();
        assertEquals(activity.getString(R.string.login_en), login.getText().toString());
    }

    @Test public void otpLoginFromTheLoginScreen() throws Exception {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        login.findViewById(R.id.login_with_otp_linear).performClick();
        // Each screen is built from the intent the previous screen started, so the chain follows
        // the app's real navigation.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) forgot.findViewById(R.id.mobile_field)).setText(MOBILE);
        forgot.findViewById(R.id.tv_otp).performClick();
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, shadowOf(forgot).getNextStartedActivity()).setup().get();
        Backend.await("OTP sent", () -> smsOtp(backend, MOBILE) != null);
        ((EditText) otp.findViewById(R.id.otp_view)).setText(smsOtp(backend, MOBILE));
        otp.findViewById(R.id.tv_send_otp).performClick();
        awaitMainMenu(otp);
    }

    @Test public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        // With the extra KEY set to "1", the action button is expected to send a reset link and
        // finish the screen.
        Intent intent = new Intent(context, ForgotPasswordActivity.class).putExtra("KEY", "1");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        ((EditText) forgot.findViewById(R.id.mobile_field)).setText(MOBILE);
        forgot.findViewById(R.id.action_button).performClick();
        Backend.await("reset link sent", forgot::isFinishing);
        String link = backend.log().stream().filter(l -> l.startsWith("Reset link for " + MOBILE)).findFirst().get();
        // The link is the part of the logged line from its first "http"; opened as an ACTION_VIEW
        // intent, it reaches the reset screen the way a tapped link would.
        Uri uri = Uri.parse(link.substring(link.indexOf("http")));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(Intent.ACTION_VIEW, uri, context, ResetPasswordActivity.class)).setup().get();
        ((EditText) reset.findViewById(R.id.et_password)).setText("fresh77");
        reset.findViewById(R.id.tv_reset_pass).performClick();
        Intent[] next = new Intent[1];
        Backend.await("back to login", () -> (next[0] = shadowOf(reset).getNextStartedActivity()) != null);
        assertEquals(LogInActivity.class.getName(), next[0].getComponent().getClassName());
        // The old password "secret1" is no longer used; logging in with the new one must reach the
        // main menu.
        awaitMainMenu(logIn(MOBILE, "fresh77"));
    }
}
