package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

/** Join and support: the stored profile is sent, the returned link, id and date are kept; the yatra dates popup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class JoinAndSupportTest {
    /**
     * The same number is used to sign in and to look up the supporter record the server kept.
     */
    private static final String MOBILE = "9876500072";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private JoinAndSupportActivity activity;

    /**
     * Name and district are written to prefs before the activity is built, so the screen finds
     * them whichever of its steps reads them.
     */
    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        PrefsManager.getInstance().putString(context, "user_name", "Ravi Kumar");
        PrefsManager.getInstance().putString(context, "district", "Gaya");
        activity = Robolectric.buildActivity(JoinAndSupportActivity.class, new Intent(context, JoinAndSupportActivity.class)).setup().get();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void supportingKeepsTheReturnedLinkIdAndDateAndLeadsToTheMainMenu() throws Exception {
        activity.findViewById(R.id.submitButton).performClick();
        // Submitting is asynchronous, so the test polls until the success popup is showing before
        // it reads the server or prefs.
        Backend.await("success popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Map<String, Object> supporter = backend.supporter(MOBILE);
        assertEquals("Ravi Kumar", supporter.get("name"));
        assertEquals("Gaya", supporter.get("district"));
        // Each stored value must equal what the server recorded for this supporter, which shows
        // the client kept the response rather than making up its own values.
        assertEquals(supporter.get("link"), PrefsManager.getInstance().getString(context, PrefsManager.KEY_LINK));
        assertEquals(supporter.get("unique_id"), PrefsManager.getInstance().getString(context, PrefsManager.KEY_UNIQUE_ID));
        assertEquals(supporter.get("register_date"), PrefsManager.getInstance().getString(context, PrefsManager.KEY_REGISTER_DATE));
        assertTrue(PrefsManager.getInstance().getBoolean(context, PrefsManager.KEY_REGISTERED));

        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's button is expected to open MainMenuActivity with the extra "from" set to
        // "notification".
        popup.findViewById(R.id.btnCustomPopup).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("notification", next.getStringExtra("from"));
    }

    @Test public void theYatraPopupRefusesCreateUntilBothDatesArePicked() throws Exception {
        activity.findViewById(R.id.yatraButton).performClick();
        Dialog yatra = ShadowDialog.getLatestDialog();
        // With neither date set, Create shows the toast and leaves the dialog open.
        yatra.findViewById(R.id.tvCreate).performClick();
        assertEquals("Please fill the Dates", ShadowToast.getTextOfLatestToast());
        assertTrue(yatra.isShowing());

        // For each date field, a tap opens a DatePickerDialog and its positive button accepts the
        // preset date. Idling the main looper lets the date callback run, so the field is filled
        // before the check.
        for (int id : new int[] {R.id.tvStartDate, R.id.tvEndDate}) {
            yatra.findViewById(id).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(((TextView) yatra.findViewById(id)).getText().toString().isEmpty());
        }
        // Once both dates are filled, Create closes the dialog.
        yatra.findViewById(R.id.tvCreate).performClick();
        assertFalse(yatra.isShowing());
    }
}
