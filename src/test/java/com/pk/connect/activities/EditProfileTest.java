/*
 * Drives the older profile form end to end against the backend, covering three flows. First, the
 * name, email and cascading address dropdowns are saved and read back. Second, the profile picture
 * and an ID proof are uploaded. Third, the form's own checks on the Paytm number and on an empty
 * name are tested. open() fetches the profile through the app's ApiClient and passes its RESULT as
 * PROFILE_DATE, so each screen starts from what the backend holds for MOBILE, and a second open()
 * shows what a save stored.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.models.profile.ProfileModelGetRequest;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.util.Arrays;
import java.util.HashMap;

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
import org.robolectric.shadows.ShadowToast;
import widgets.FileUploadView;

/**
 * The older profile form, opened as its callers open it: with the profile getProfile gave in
 * PROFILE_DATE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditProfileTest {
    private static final String MOBILE = "9876500031";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private Activity open() throws Exception {
        // Calls getProfile synchronously with execute() on the test thread and parses the raw body
        // with Gson, so the extra holds exactly what the backend returns at that moment.
        String body = ApiClient.createService(context, ApiInterface.class).getProfile(new HashMap<>()).execute().body().string();
        ProfileModelGetRequest profile = new Gson().fromJson(body, ProfileModelGetRequest.class);
        return Robolectric.buildActivity(EditProfileActivity.class, new Intent(context, EditProfileActivity.class)
                .putExtra("PROFILE_DATE", profile.getRESULT())).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static PopupWindow latest() {
        // The most recent PopupWindow the application has shown, or null if none has been shown
        // yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Does what opens a dropdown (a tap, or a choice in the one before) and returns the new dropdown's list. */
    private static ListView dropdown(Runnable open) throws Exception {
        // Remembered first, so a dropdown still open from the previous step is not mistaken for
        // the new one.
        PopupWindow before = latest();
        open.run();
        Backend.await("dropdown", () -> {
            idle();
            // The new dropdown must exist, differ from the earlier window and still be showing.
            // latest() is read again on each check, because the idle() call just before may be
            // what opens it.
            return latest() != null && latest() != before && latest().isShowing();
        });
        return latest().getContentView().findViewById(R.id.lv_more_option);
    }

    private static String[] items(ListView list) {
        String[] items = new String[list.getAdapter().getCount()];
        // Reads each adapter item as a String, for example Patna, Gaya and Muzaffarpur for the
        // districts.
        for (int i = 0; i < items.length; i++) items[i] = (String) list.getAdapter().getItem(i);
        return items;
    }

    @Test public void theNameAndTheAddressChosenAreSavedAndShownAgain() throws Exception {
        Activity activity = open();
        assertEquals(MOBILE, text(activity, R.id.et_mobile_number));
        ((EditText) activity.findViewById(R.id.et_user_name)).setText("Asha Kumari");
        ((EditText) activity.findViewById(R.id.et_email)).setText("asha@example.in");

        ListView states = dropdown(() -> activity.findViewById(R.id.et_state).performClick());
        assertEquals(Arrays.asList("बिहार", "Uttar Pradesh"), Arrays.asList(items(states)));
        // Choosing a state opens the district dropdown by itself, and choosing a district opens
        // the constituency one. So these steps pass an item click to dropdown() instead of a tap,
        // while the block list needs its own tap.
        ListView districts = dropdown(() -> shadowOf(states).performItemClick(0));
        assertEquals(Arrays.asList("Patna", "Gaya", "Muzaffarpur"), Arrays.asList(items(districts)));
        ListView constituencies = dropdown(() -> shadowOf(districts).performItemClick(0));
        // Constituency index 1 is expected to be Bankipur, which is checked below.
        shadowOf(constituencies).performItemClick(1);
        ListView blocks = dropdown(() -> activity.findViewById(R.id.et_block).performClick());
        // The block list ends with the app's own "other" string, after the blocks from the
        // backend.
        assertEquals(Arrays.asList("Danapur", "Phulwari", "Bihta", context.getString(R.string.other)), Arrays.asList(items(blocks)));
        shadowOf(blocks).performItemClick(1);
        assertEquals("बिहार", text(activity, R.id.et_state));
        assertEquals("Patna", text(activity, R.id.et_district));
        assertEquals("Bankipur", text(activity, R.id.et_ac_name));
        assertEquals("Phulwari", text(activity, R.id.et_block));

        // The party is picked only after answering yes. Answering yes to membership must then show
        // the member id layout.
        activity.findViewById(R.id.rb_party_yes).performClick();
        shadowOf(dropdown(() -> activity.findViewById(R.id.et_party_name).performClick())).performItemClick(0);
        activity.findViewById(R.id.rb_member_yes).performClick();
        assertEquals("DMK", text(activity, R.id.et_party_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_dmk_id).getVisibility());

        // iv_right_icon saves the form. A finish with RESULT_OK marks success, after which the
        // backend's profile and the stored user_name preference are checked, and a new open()
        // reads the values back.
        activity.findViewById(R.id.iv_right_icon).performClick();
        Backend.await("saved", () -> {
            idle();
            return activity.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Asha Kumari", backend.accountProfile(MOBILE).get("full_name"));
        assertEquals("asha@example.in", backend.accountProfile(MOBILE).get("email_id"));
        assertEquals("DMK", backend.accountProfile(MOBILE).get("party_name"));
        assertEquals("yes", backend.accountProfile(MOBILE).get("dmk_member"));
        assertEquals("Phulwari", backend.accountProfile(MOBILE).get("block"));
        assertEquals("Asha Kumari", PrefsManager.getInstance().getString(context, "user_name"));
        Activity again = open();
        assertEquals("Asha Kumari", text(again, R.id.et_user_name));
        assertEquals("बिहार", text(again, R.id.et_state));
        assertEquals("Bankipur", text(again, R.id.et_ac_name));
    }

    /** The key of the file the screen uploaded last, read from the stand-in's log. */
    private String lastUpload() {
        // Keeps the last matching log line by always reducing to the later of each pair. If no
        // line matches, the test fails.
        String line = backend.log().stream().filter(l -> l.startsWith("PUT /uploads/")).reduce((a, b) -> b).orElseThrow(AssertionError::new);
        // The key runs from the end of the prefix to the first space found from index 4 on, which
        // skips the space after PUT. So "PUT /uploads/k rest" gives k.
        return line.substring("PUT /uploads/".length(), line.indexOf(' ', 4));
    }

    @Test public void thePictureAndTheIdProofGoToTheUploadStore() throws Exception {
        Activity activity = open();
        activity.findViewById(R.id.iv_user_profile_image).performClick();
        UploadProofTest.takePhoto(activity);
        Backend.await("picture", () -> {
            idle();
            // Waits both for an upload line in the log and for the progress view to hide, so the
            // screen has finished handling the reply before the bytes are checked.
            return backend.log().stream().anyMatch(l -> l.startsWith("PUT /uploads/"))
                    && activity.findViewById(R.id.progress_profile_image).getVisibility() == View.GONE;
        });
        assertTrue(backend.upload(lastUpload()).length > 0);

        ((Spinner) activity.findViewById(R.id.spinner_id_type)).setSelection(1);
        ((EditText) activity.findViewById(R.id.et_id_number)).setText("ABC1234567");
        // Picking ID type 1 and entering a number, then idling, prepares the form before the
        // front-side upload is used.
        idle();
        FileUploadView front = activity.findViewById(R.id.upload_front);
        front.findViewById(R.id.tv_file_upload).performClick();
        UploadProofTest.takePhoto(activity);
        Backend.await("proof", () -> {
            idle();
            return front.getState() == FileUploadView.STATE_UPLOADED;
        });
        // By now exactly two uploads are expected under sample/: the picture and the front of the
        // proof.
        assertEquals(2, backend.log().stream().filter(l -> l.startsWith("PUT /uploads/sample/")).count());
        assertTrue(backend.upload(lastUpload()).length > 0);
        // Once the front side is uploaded, layout_add_more must show.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_add_more).getVisibility());
    }

    @Test public void aShortPaytmNumberKeepsTheBankFieldsOpenAndAnEmptyNameIsNotSent() throws Exception {
        Activity activity = open();
        EditText paytm = activity.findViewById(R.id.et_paytm_number);
        // The Paytm field starts read-only, and the first tap of iv_save_bank unlocks it. A later
        // tap locks it again only for a valid number: 12345 is refused with invalid_paytm and the
        // field stays editable, while 9876543210 is accepted.
        assertFalse(paytm.isFocusable());
        activity.findViewById(R.id.iv_save_bank).performClick();
        assertTrue(paytm.isFocusable());
        paytm.setText("12345");
        activity.findViewById(R.id.iv_save_bank).performClick();
        assertEquals(context.getString(R.string.invalid_paytm), ShadowToast.getTextOfLatestToast());
        assertTrue(paytm.isFocusable());
        paytm.setText("9876543210");
        activity.findViewById(R.id.iv_save_bank).performClick();
        assertFalse(paytm.isFocusable());

        ((EditText) activity.findViewById(R.id.et_user_name)).setText("");
        // An empty name must stop the save before any request is made: a toast appears, the screen
        // stays open, and no /postProfile line reaches the backend's log.
        activity.findViewById(R.id.iv_right_icon).performClick();
        idle();
        assertEquals(context.getString(R.string.please_enter_your_valid_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/postProfile")));
    }
}
