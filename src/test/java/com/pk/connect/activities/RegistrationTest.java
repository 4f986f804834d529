/*
 * Fills in RegistrationActivity and submits it against a fresh backend signed in as one number.
 * setUp builds the activity with that number in its intent. pick waits until a dropdown has loaded
 * enough rows, opens it and taps a row the way a user would. The full test checks the stored
 * profile, the preferences and the success dialog's path to MainMenuActivity; the other submits
 * without a name and checks that nothing reaches the backend.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.Backend;
import com.pk.connect.R;

import java.util.Map;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Older registration: name, gender and the state -> district -> constituency dropdowns from the stand-in, then signup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RegistrationTest {
    private static final String MOBILE = "9876500071";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private RegistrationActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        Intent intent = new Intent(context, RegistrationActivity.class).putExtra("mobile_number", MOBILE);
        activity = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Opens the dropdown and taps its row, as a user picks from it. */
    private static void pick(AutoCompleteTextView field, int row) throws Exception {
        // Waits for the adapter to exist and to hold more than row entries, since the choices load
        // from the backend rather than being present when the screen opens.
        Backend.await("choices of " + field, () -> field.getAdapter() != null && field.getAdapter().getCount() > row);
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // AutoCompleteTextView offers no public way to click a dropdown row, so its private mPopup
        // field is read and the click is made through it, going through the same item-click path a
        // tap would.
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        popup.performItemClick(row);
    }

    @Test public void theChosenProfileIsSignedUpAndTheDialogLeadsToTheMainMenu() throws Exception {
        ((EditText) activity.findViewById(R.id.etName)).setText("Asha Devi");
        // Picks gender row 1, state row 0, district row 1 and constituency row 1; the assertions
        // below show the values those rows resolved to on the backend.
        pick(activity.findViewById(R.id.actvGender), 1);
        pick(activity.findViewById(R.id.actvState), 0);
        pick(activity.findViewById(R.id.actvDistrict), 1);
        pick(activity.findViewById(R.id.actvAssemblyConstituency), 1);
        activity.findViewById(R.id.cbTerms).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        Backend.await("success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The backend stores the name and the chosen values; preferences get the name, the
        // district and a login_type.
        Map<String, String> stored = backend.accountProfile(MOBILE);
        assertEquals("Asha Devi", stored.get("name"));
        assertEquals("महिला", stored.get("gender"));
        assertEquals("Gaya", stored.get("district"));
        assertEquals("Bodh Gaya", stored.get("assembly_constituency"));
        assertEquals("Asha Devi", PrefsManager.getInstance().getString(context, "user_name"));
        assertEquals("Gaya", PrefsManager.getInstance().getString(context, "district"));
        assertEquals("1", PrefsManager.getInstance().getString(context, "login_type"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCustomPopup).performClick();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Ticks terms but leaves the name empty, so submit must stop at validation with a field error
     * and a toast.
     */
    @Test public void withoutANameTheScreenRefusesAndNothingIsSent() {
        activity.findViewById(R.id.cbTerms).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Enter Your Name", ((TextInputLayout) activity.findViewById(R.id.tilName)).getError().toString());
        assertEquals("Enter Required Fields", ShadowToast.getTextOfLatestToast());
        // No stored profile and no newSignup entry in the log show that the check ran before any
        // request was sent.
        assertNull(backend.accountProfile(MOBILE));
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("newSignup")));
    }
}
