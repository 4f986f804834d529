/*
 * Runs the number and OTP verification screens under Robolectric, against a backend started fresh
 * for each test. next peeks at the next started activity without removing it, so a test can await
 * the intent and then read its class and extras. sendOtp calls the API directly, so the backend
 * holds an OTP that lastOtp returns. The tests cover the number picker, a refused number, WhatsApp
 * sign-in, the OTP screens for new and registered users, and the address drop-downs with their
 * confirming OTP. Each checks which screen starts next, what PrefsManager stores and what the
 * backend records. tearDown clears the WhatsApp property that one test sets.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.time.Duration;
import java.util.Arrays;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's number and OTP verification screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    private static final String MOBILE = "9876500031";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private final PrefsManager prefs = PrefsManager.getInstance();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After public void tearDown() {
        System.clearProperty("whatsapp.account");
        Backend.stop(backend);
    }

    private static Intent next(Activity activity) {
        // peekNextStartedActivity leaves the intent queued, so next can be called several times in
        // one test and still return the same intent.
        return shadowOf(activity).peekNextStartedActivity();
    }

    private static String nextName(Activity activity) {
        Intent next = next(activity);
        // Null when no activity has been started yet, so awaiting next(activity) != null waits for
        // navigation.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void sendOtp() throws Exception {
        // Sends the OTP request through the app's API client with fixed language and authorization
        // arguments. The response is ignored; only the OTP the backend records matters.
        ApiClient.createService(context, ApiInterface.class).sendOTP("en", "Basic x", MOBILE).execute();
    }

    private static String wrong(String otp) {
        // Always returns an OTP that differs from the given one: "0000" unless that is the right
        // OTP, in which case "1111".
        return otp.equals("0000") ? "1111" : "0000";
    }

    @Test public void numberFromThePickerVerifiesAndANewUserIsSentToRegistration() throws Exception {
        VerifyMobileNumberActivity activity = Robolectric.buildActivity(VerifyMobileNumberActivity.class).setup().get();
        // Tapping the field starts the phone's number picker.
        activity.findViewById(R.id.mobile_input).performClick();
        // The phone's number picker answers with the number chosen in it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picked credential carries +91 before the number, and the field is expected to show
        // only the ten digits after it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+91" + MOBILE).build()));
        assertEquals(MOBILE, ((TextView) activity.findViewById(R.id.mobile_input)).getText().toString());
        activity.findViewById(R.id.submit_button).performClick();
        Backend.await("registration", () -> next(activity) != null);
        assertEquals(RegistrationActivity.class.getName(), nextName(activity));
        assertEquals(MOBILE, next(activity).getStringExtra("mobile_number"));
        // After the submit-button verification, login_type is stored as "0" and an access token is
        // present.
        assertEquals("0", prefs.getString(context, "login_type"));
        assertNotNull(prefs.getString(context, PrefsManager.KEY_ACCESS_TOKEN));
    }

    @Test public void badNumberIsRefusedByTheScreen() throws Exception {
        VerifyMobileNumberActivity activity = Robolectric.buildActivity(VerifyMobileNumberActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.mobile_input)).setText("1234567890");
        activity.findViewById(R.id.submit_button).performClick();
        // Advances the main looper by two seconds so that delayed work from the submit runs before
        // the error is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Enter a valid phone number", ((TextInputLayout) activity.findViewById(R.id.input_layout)).getError().toString());
        assertNull(next(activity));
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/mobileVerify")));
    }

    @Test public void whatsAppSignInOfARegisteredUserOpensTheOldMenu() throws Exception {
        // The user is signed in and given a profile first, so the WhatsApp sign-in finds a
        // registered user.
        Backend.signIn(backend, context, MOBILE, "jsm");
        ApiClient.createService(context, ApiInterface.class).updateUserProfileProfile("", "Asha", "30", "female").execute();
        // clearAll then wipes local prefs, so the user name and flags checked below can only come
        // from the sign-in.
        prefs.clearAll(context);
        // whatsapp.account supplies the number that the WhatsApp sign-in answers with.
        System.setProperty("whatsapp.account", MOBILE);
        VerifyMobileNumberActivity activity = Robolectric.buildActivity(VerifyMobileNumberActivity.class).setup().get();
        activity.findViewById(R.id.prirador_view).performClick();
        assertEquals("Verifying your number " + MOBILE, ((TextView) activity.findViewById(R.id.verifying_text)).getText().toString());
        Backend.await("main menu", () -> next(activity) != null);
        assertEquals(MainMenuActivity.class.getName(), nextName(activity));
        assertEquals("Asha", prefs.getString(context, "user_name"));
        // register_verify is "1" after the WhatsApp sign-in, whereas the registered-user OTP test
        // expects "0".
        assertEquals("1", prefs.getString(context, "register_verify"));
        assertTrue(prefs.getBoolean(context, PrefsManager.KEY_IS_LOGGED_IN));
    }

    /**
     * Sends an OTP, opens the OTP screen with the number extra, enters either the OTP last sent or
     * a different one, and taps verify. The caller then awaits the outcome.
     */
    private VerifyOtpActivity otpScreen(boolean rightOtp) throws Exception {
        sendOtp();
        Intent intent = new Intent(context, VerifyOtpActivity.class).putExtra("mobile_number", MOBILE);
        VerifyOtpActivity activity = Robolectric.buildActivity(VerifyOtpActivity.class, intent).setup().get();
        assertEquals(MOBILE, ((TextView) activity.findViewById(R.id.mobile_number_text)).getText().toString());
        String otp = backend.lastOtp(MOBILE);
        ((TextView) activity.findViewById(R.id.otp_input)).setText(rightOtp ? otp : wrong(otp));
        activity.findViewById(R.id.verify_button).performClick();
        return activity;
    }

    @Test public void sentOtpVerifiesTheNumberAndANewUserRegisters() throws Exception {
        VerifyOtpActivity activity = otpScreen(true);
        Backend.await("registration", () -> next(activity) != null);
        assertEquals(RegistrationActivity.class.getName(), nextName(activity));
        assertEquals(MOBILE, next(activity).getStringExtra("mobile_number"));
        assertNotNull(prefs.getString(context, PrefsManager.KEY_ACCESS_TOKEN));
    }

    @Test public void wrongOtpShowsTheErrorAndStays() throws Exception {
        VerifyOtpActivity activity = otpScreen(false);
        TextView error = activity.findViewById(R.id.error_text);
        Backend.await("error", () -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);
        assertEquals("Please enter a valid OTP", error.getText().toString());
        assertTrue(activity.findViewById(R.id.verify_button).isEnabled());
        assertNull(next(activity));
        // A wrong OTP must leave no access token stored.
        assertNull(prefs.getString(context, PrefsManager.KEY_ACCESS_TOKEN));
    }

    @Test public void registeredUserConfirmsStoredAddressWithTheOtp() throws Exception {
        Backend.signIn(backend, context, MOBILE, "jsm");
        // Saves a profile with a state, district and block given by name, for the hub to fetch
        // next.
        ApiClient.createService(context, ApiInterface.class).newSignup("en", "Basic x", prefs.getString(context, PrefsManager.KEY_ACCESS_TOKEN),
                "Asha", "", "महिला", "1990-01-01", "बिहार", "Gaya", "Bodh Gaya", null).execute();
        // The older hub stores the address ids of the profile it fetches.
        Robolectric.buildActivity(MainMenuActivity.class).setup();
        // Waits until the hub has stored the constituency id, so the OTP step below runs with the
        // address ids in place.
        Backend.await("address ids", () -> "1-2-2".equals(prefs.getString(context, "assembly_constituency_id")));
        sendOtp();
        VerifyOtpRegisteredActivity activity = Robolectric.buildActivity(VerifyOtpRegisteredActivity.class).setup().get();
        assertEquals(MOBILE, ((TextView) activity.findViewById(R.id.mobile_number_text)).getText().toString());
        ((TextView) activity.findViewById(R.id.otp_view)).setText(backend.lastOtp(MOBILE));
        activity.findViewById(R.id.verify_button).performClick();
        Backend.await("main menu", () -> next(activity) != null);
        assertEquals(MainMenuActivity.class.getName(), nextName(activity));
        // The backend's first three demographic entries must match; the third is the stored
        // constituency id 1-2-2.
        assertEquals(Arrays.asList("1", "1-2", "1-2-2"), backend.demographic(MOBILE).subList(0, 3));
        assertEquals("0", prefs.getString(context, "register_verify"));
    }

    private static void pick(AutoCompleteTextView dropdown, int position) {
        // The list is opened and idled so it is laid out before a row is selected.
        // performCompletion then writes the selected row's text into the field.
        dropdown.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        dropdown.setListSelection(position);
        dropdown.performCompletion();
    }

    private static void pickWhenListed(AutoCompleteTextView dropdown, int position, String name) throws Exception {
        // A drop-down's adapter fills only after the server answers, so this waits until the
        // wanted position exists in the list.
        Backend.await(name + " listed", () -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > position);
        pick(dropdown, position);
        assertEquals(name, dropdown.getText().toString());
    }

    @Test public void addressChosenFromTheDropdownsIsStoredByTheOtpSentForIt() throws Exception {
        Backend.signIn(backend, context, MOBILE, "jsm");
        VerifyOtpDemographicDetailActivity details = Robolectric.buildActivity(VerifyOtpDemographicDetailActivity.class).setup().get();
        pickWhenListed(details.findViewById(R.id.state_dropdown), 0, "बिहार");
        // Positions index each server list, so index 1 of the district list is expected to read
        // Gaya.
        pickWhenListed(details.findViewById(R.id.district_dropdown), 1, "Gaya");
        pickWhenListed(details.findViewById(R.id.assembly_dropdown), 0, "Gaya Town");
        pickWhenListed(details.findViewById(R.id.block_dropdown), 0, "Bodh Gaya");
        pickWhenListed(details.findViewById(R.id.panchayat_dropdown), 1, "Mastipur");
        details.findViewById(R.id.submitLayout).performClick();
        Backend.await("OTP screen", () -> next(details) != null);
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(VerifyDemographicOtpActivity.class.getName(), intent.getComponent().getClassName());
        // Submitting the address sends an OTP, which the backend records for this number.
        assertNotNull(backend.lastOtp(MOBILE));

        VerifyDemographicOtpActivity otp = Robolectric.buildActivity(VerifyDemographicOtpActivity.class, intent).setup().get();
        TextView field = otp.findViewById(R.id.otp_view);
        field.setText(wrong(backend.lastOtp(MOBILE)));
        otp.findViewById(R.id.verify_button).performClick();
        TextView error = otp.findViewById(R.id.otp_error_text);
        Backend.await("refused", () -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);
        // After the wrong OTP the first demographic entry is still null, so the address was not
        // stored.
        assertNull(backend.demographic(MOBILE).get(0));

        field.setText(backend.lastOtp(MOBILE));
        otp.findViewById(R.id.verify_button).performClick();
        Backend.await("main menu", () -> next(otp) != null);
        assertEquals(MainMenuActivity.class.getName(), nextName(otp));
        // After the right OTP all five entries are stored, and the expected list holds 1-2-1 at
        // both the third and the fourth positions.
        assertEquals(Arrays.asList("1", "1-2", "1-2-1", "1-2-1", "1-2-1-2"), backend.demographic(MOBILE));
        assertTrue(prefs.getBoolean(context, PrefsManager.KEY_LOGGED_IN));
    }
}
