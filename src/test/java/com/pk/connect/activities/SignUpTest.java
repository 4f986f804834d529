/*
 * Drives the sign-up form end to end under Robolectric, against a backend started fresh for each
 * test and stopped after it. setUp fills the name, mobile and password fields, so each test starts
 * from a form whose only gaps are the drop-downs and the party answer. pick opens a drop-down,
 * waits for the popup list that the server's answer fills, and selects a row by its text. The main
 * test follows control from the form to the OTP screen it starts, and from there to the main menu.
 * It checks the backend's stored records and the values left in PrefsManager. The second test
 * shows that validation stops submission before any request reaches the backend.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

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

/** The older sign-up form: its address and party drop-downs come from the stand-in, it registers the user, whose OTP then signs in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * The key under which the backend's user and demographic records are read back, and the number
     * PrefsManager must hold after registration.
     */
    private static final String MOBILE = "9876500041";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private SignUpActivity activity;

    /**
     * The backend is started before the activity is built, so the form's first requests already
     * reach a running server.
     */
    @Before public void setUp() throws Exception {
        backend = Backend.start();
        // A phone's device id, which the form sends.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0de1b34a41");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_full_name)).setText("Kavitha");
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(MOBILE);
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret9");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Taps the drop-down field, waits for the list the server gave and picks the row with that name. */
    private void pick(int field, String name) throws Exception {
        // Remembers the popup that was latest before the tap. Without it, the wait below could
        // succeed at once on an older popup that is still showing.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        activity.findViewById(field).performClick();
        // Backend.await polls the condition under the given label. The list appears only after the
        // server's answer arrives, so the test waits for a popup that is new and showing.
        Backend.await("drop-down", () -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest != before && latest.isShowing();
        });
        // Rows are matched with equals against each adapter item, so the wanted name must equal an
        // item exactly.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_more_option);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                // Clicking the row should copy its text into the tapped field, which the next line
                // checks before returning.
                list.performItemClick(null, i, i);
                assertEquals(name, ((EditText) activity.findViewById(field)).getText().toString());
                return;
            }
        }
        // Reached only when no row matched, for example when the list the server gave for the
        // chosen parent lacks that name.
        throw new AssertionError(name + " not offered");
    }

    @Test public void formWithItsDropDownsRegistersTheUserWhoseOtpSignsIn() throws Exception {
        // The order matters: the constituency layout is checked as visible only after a district
        // is picked, and the panchayat layout only after a block is picked.
        pick(R.id.et_district, "Madurai");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_ac_name).getVisibility());
        pick(R.id.et_ac_name, "Madurai East");
        pick(R.id.et_gender, "Female");
        pick(R.id.et_block, "Melur");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_panchayat).getVisibility());
        pick(R.id.et_panchayat, "Melur Panchayat");
        // The yes answer comes before the party pick, and that pick is what shows layout_dmk.
        activity.findViewById(R.id.rb_party_yes).performClick();
        pick(R.id.et_party_name, "DMK");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_dmk).getVisibility());
        activity.findViewById(R.id.tv_submit_registration).performClick();

        // A one-element array lets the lambda passed to await store the started intent, because a
        // lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment keeps it for the
        // assertions and for building the OTP screen.
        Backend.await("OTP screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(OTPActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Kavitha", backend.user(MOBILE).get("name"));
        // Gender is stored as a code rather than the label: picking "Female" is expected to store
        // "2".
        assertEquals("2", backend.user(MOBILE).get("gender"));
        // subList(3, 5) compares only the entries at indices 3 and 4, because the end index is
        // exclusive.
        assertEquals(java.util.Arrays.asList("3", "3-1"), backend.demographic(MOBILE).subList(3, 5));
        assertEquals(MOBILE, PrefsManager.getPhoneNumber(context));
        // The OTP screen is built from the very intent the form started, so it receives whatever
        // extras registration passed on.
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, next[0]).setup().get();
        ((EditText) otp.findViewById(R.id.otp_view)).setText(LogInTest.smsOtp(backend, MOBILE));
        otp.findViewById(R.id.tv_send_otp).performClick();
        Backend.await("main menu", () -> (next[0] = shadowOf(otp).getNextStartedActivity()) != null);
        assertEquals(MainMenuActivity.class.getName(), next[0].getComponent().getClassName());
        // The user name, district id and logged-in flag checked here are expected after the OTP
        // sign-in.
        assertEquals("Kavitha", PrefsManager.getInstance().getString(context, "user_name"));
        assertEquals("602", PrefsManager.getInstance().getString(context, "district_id"));
        assertTrue(PrefsManager.getInstance().getBoolean(context, PrefsManager.KEY_IS_LOGGED_IN));
    }

    @Test public void aMissingDistrictIsRefusedBeforeAnythingIsSent() throws Exception {
        // Submits with the setUp fields filled but no district chosen; the refusal shows both a
        // toast and an error on the district field.
        activity.findViewById(R.id.tv_submit_registration).performClick();
        assertEquals(activity.getString(R.string.select_district), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.select_district), ((EditText) activity.findViewById(R.id.et_district)).getError());
        // The backend log has one line per request, so no line naming userRegistration means
        // nothing was sent.
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("userRegistration")));
    }
}
