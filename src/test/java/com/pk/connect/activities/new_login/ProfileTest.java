/*
 * Exercises the profile screen for the number MainMenuTest uses. setUp signs in a "jsm" user,
 * stores a name, birth date and gender through the profile API, opens ProfileActivity and waits
 * for its progress bar to hide. The tests read the shown fields, edit date and gender, upload a
 * photo through the camera and crop steps, share the profile card and follow the member-form link.
 * They check both the screen and the backend's stored user record.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String MOBILE = MainMenuTest.MOBILE;
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private ProfileActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MainMenuTest.MOBILE, "jsm");
        // Seeds the user record before the screen opens, so showsTheStoredProfile finds exactly
        // these values; Retrofit's execute() runs the call synchronously.
        ApiClient.createService(context, ApiInterface.class).updateUserProfile("", "Asha", "1/1/1990", "स्त्री", "1").execute();
        activity = Robolectric.buildActivity(ProfileActivity.class, new Intent(context, ProfileActivity.class)).setup().get();
        // Every test starts only after pb is hidden, before any field is read.
        Backend.await("profile", () -> activity.findViewById(R.id.pb).getVisibility() == View.GONE);
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // Reads the resource id the ImageView's drawable was built from, which tells the selected
        // and unselected gender circles apart.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test public void showsTheStoredProfile() {
        assertEquals("Asha", text(R.id.userName));
        assertEquals("1/1/1990", text(R.id.fillDOB));
        // The female circle shows as selected, matching the gender seeded in setUp.
        assertEquals(R.drawable.ic_seleceted_grey_circle, icon(R.id.iconFemale));
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("GET /userProfile -> 200")));
    }

    @Test public void editedDateAndGenderAreSavedAndShown() throws Exception {
        activity.findViewById(R.id.fillDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 7 is August and the saved date reads
        // 20/8/1995.
        picker.updateDate(1995, 7, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the dialog button before the gender is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iconMale).performClick();
        activity.findViewById(R.id.btnNext).performClick();
        // Saving stores the picked date under "age" and the chosen gender, while the name seeded
        // in setUp is kept.
        Backend.await("saved", () -> "20/8/1995".equals(backend.user(MOBILE).get("age")));
        assertEquals("पुरुष", backend.user(MOBILE).get("gender"));
        assertEquals("Asha", backend.user(MOBILE).get("name"));
        assertEquals("20/8/1995", text(R.id.fillDOB));
        assertEquals(R.drawable.ic_seleceted_grey_circle, icon(R.id.iconMale));
        assertEquals(R.drawable.ic_unseleceted_grey_circle, icon(R.id.iconFemale));
    }

    /**
     * NATIVE graphics lets real bitmaps be decoded and compressed, so the upload holds actual
     * image bytes.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void newPhotoIsUploadedAndSaved() throws Exception {
        // Granted up front so choosing a photo does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // As on a phone: the public folders (DCIM) lie in the shared storage that FileProvider's external-path serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Creates the DCIM folder so files can be written under it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        activity.findViewById(R.id.imgGallery).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.upload).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first entry of the source chooser; the camera and crop results are then
        // supplied by Backend.answerCamera and Backend.answerCrop.
        shadowOf(choice.getListView()).performItemClick(0);

        Backend.answerCamera(activity);
        Backend.answerCrop(activity);
        // Runs the work those results queued on the main looper before Next is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        sheet.findViewById(R.id.btnNext).performClick();
        Backend.await("saved", () -> backend.user(MOBILE).get("image") != null);
        String url = (String) backend.user(MOBILE).get("image");
        // The stored URL is the backend base URL, then "uploads/", then a key; that key fetches
        // the uploaded bytes.
        assertTrue(url.startsWith(backend.baseUrl() + "uploads/"));
        byte[] stored = backend.upload(url.substring((backend.baseUrl() + "uploads/").length()));
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the upload arrived as a
        // JPEG.
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
        // The same URL is kept in the "user_image" preference.
        assertEquals(url, PrefsManager.getInstance().getString(context, "user_image"));
        // The main menu's drawer header shows the saved photo.
        MainMenuNewActivity menu = Robolectric.buildActivity(MainMenuNewActivity.class,
                new Intent(context, MainMenuNewActivity.class).putExtra("userType", "jsm")).setup().get();
        ImageView header = ((NavigationView) menu.findViewById(R.id.navView)).getHeaderView(0).findViewById(R.id.riv_user_image);
        // A freshly opened menu must load that photo into its drawer header; the wait ends once
        // the header holds a BitmapDrawable.
        Backend.await("header photo", () -> header.getDrawable() instanceof BitmapDrawable);
    }

    @Test public void nextWithoutAPhotoAsksForOne() {
        activity.findViewById(R.id.imgGallery).performClick();
        // Next is pressed on the photo sheet with no photo chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNext).performClick();
        assertEquals("कृपया फोटो अपलोड करें", ShadowToast.getTextOfLatestToast());
        // No PUT to uploads appears in the log, so nothing was sent.
        assertTrue(backend.log().stream().noneMatch(l -> l.startsWith("PUT /uploads/")));
    }

    @Test public void shareSendsTheCardWithTheAppLink() {
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The share text must end with an id query naming this app's package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + context.getPackageName()));
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri);
    }

    @Test public void nonMemberGetsTheMemberFormLink() {
        Map<String, Object> user = backend.user(MOBILE);
        // Copies the form URL from the backend user record into preferences after the screen is
        // built; the started WebViewActivity must carry that same URL as URL_EXTRA.
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_JS_MEMBER_DRIVE_LINK, (String) user.get("js_member_form_url"));
        // notJsLayout is visible for this non-member user.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notJsLayout).getVisibility());
        activity.findViewById(R.id.notJsLayout).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(user.get("js_member_form_url"), form.getStringExtra("URL_EXTRA"));
    }
}
