/*
 * Covers MainUserTypeActivity, the screen where a signed-in user picks a section type. setUp signs
 * in through sendOTP and verifyOTPNew on the real API client, reading the issued OTP back from the
 * backend, and stores the token and login flag in PrefsManager. open() then builds the screen and
 * waits for its updateJsMember reply. The tests click a section tile or Next and check the started
 * MainMenuNewActivity intent, the stored legacy type and the user record on the backend. The sheet
 * tests plant a JPEG in DCIM, answer the gallery pick through a MediaStore provider registered
 * here, run CropImageActivity for real and hand its result back before pressing the sheet's Next.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.models.new_login.OTPVerifyResponseModel;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import valdebex.com.imagecropper.cicularcropper.CropImageActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionChoiceTest {
    private static final String MOBILE = "9876543210";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A single shared instance, so values written here are the ones the activity reads through
     * PrefsManager.
     */
    private final PrefsManager prefs = PrefsManager.getInstance();
    private MainUserTypeActivity activity;

    /** Signs in through the stand-in and stores the session as EnterOTPActivity does. */
    @Before public void setUp() throws Exception {
        backend = Backend.start();
        ApiInterface api = ApiClient.createService(context, ApiInterface.class);
        // sendOTP must come first: backend.lastOtp hands back the code issued for this mobile, and
        // verifyOTPNew sends that code back to get the access token.
        api.sendOTP("en", "Basic x", MOBILE).execute();
        OTPVerifyResponseModel verified = api.verifyOTPNew("en", "Basic x", MOBILE,
                backend.lastOtp(MOBILE), "android", null).execute().body();
        // The token and login flag are stored the way the sign-in screen leaves them; the
        // expired-session test overwrites the token only after open().
        prefs.putString(context, PrefsManager.KEY_ACCESS_TOKEN, verified.getData().getAccessToken());
        prefs.putBoolean(context, PrefsManager.KEY_IS_LOGIN, true);
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Opens the screen as LandingActivity does and waits for updateJsMember to answer. */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(MainUserTypeActivity.class,
                new Intent(context, MainUserTypeActivity.class)).setup().get();
        // mainLayout turns visible once updateJsMember has replied, so every test starts after
        // that call has finished.
        Backend.await("updateJsMember", () -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
    }

    @Test public void sectionTileSavesTypeAndOpensMainMenuOnIt() throws Exception {
        open();
        assertTrue(backend.log().contains("POST /updateJsMember -> 200"));
        activity.findViewById(R.id.cvyouth).performClick();
        // The menu is started only after the type update replies, so peek is polled without
        // consuming the intent, and get then takes it for the checks.
        Backend.await("main menu", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMenuNewActivity.class.getName(), menu.getComponent().getClassName());
        // The chosen type shows up in three places: the userType extra, KEY_USER_TYPE_LEGACY in
        // prefs, and user_type on the backend record.
        assertEquals("ycm", menu.getStringExtra("userType"));
        assertEquals("ycm", prefs.getString(context, PrefsManager.KEY_USER_TYPE_LEGACY));
        assertEquals("ycm", backend.user(MOBILE).get("user_type"));
    }

    @Test public void expiredSessionShowsErrorAndStays() throws Exception {
        open();
        // Replacing the token after open() leaves the initial update untouched and makes only the
        // tile's request carry a token the backend rejects.
        prefs.putString(context, PrefsManager.KEY_ACCESS_TOKEN, "expired");
        activity.findViewById(R.id.cvsupporter).performClick();
        Backend.await("reply", () -> ShadowToast.getTextOfLatestToast() != null);
        // A rejected session ends in the generic error toast, with no activity started and the
        // record's user_type still empty.
        assertEquals(context.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertEquals("", backend.user(MOBILE).get("user_type"));
    }

    @Test public void nextSendsTheChosenTypeAndTheLiveRowOpensTheLivePage() throws Exception {
        open();
        // With no tile clicked, Next sends jsm as the type.
        activity.findViewById(R.id.btnNext).performClick();
        Backend.await("main menu", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMenuNewActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("jsm", menu.getStringExtra("userType"));
        assertEquals("jsm", backend.user(MOBILE).get("user_type"));
        // The menu intent has already been consumed above, so this get returns the live row's own
        // start: another MainMenuNewActivity, told by the pkLiveScreen extra to open the live
        // page.
        activity.findViewById(R.id.pkLiveLayout).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMenuNewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("pkLive", live.getStringExtra("pkLiveScreen"));
    }

    @Test public void sheetNextWithoutAPhotoAsksForOne() throws Exception {
        // The backend's updateProfile value is copied into prefs before open(); for this new user
        // that value is what makes the screen show the profile sheet.
        prefs.putString(context, PrefsManager.KEY_UPDATE_PROFILE, (String) backend.user(MOBILE).get("updateProfile"));
        open();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof BottomSheetDialog).findFirst().get();
        // Next with no photo is refused with a toast: the sheet stays open and no PUT to uploads
        // is logged.
        sheet.findViewById(R.id.btnNext).performClick();
        assertEquals("कृपया फोटो अपलोड करें", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertTrue(backend.log().stream().noneMatch(l -> l.startsWith("PUT /uploads/")));
    }

    /** The gallery's media provider: one picked image, whose file path it reports in _data. */
    private static Uri gallery(File image) {
        // Registering under MediaStore.AUTHORITY routes the activity's query on the returned URI
        // to this provider. Every query answers with one row whose DATA column holds the test
        // file's path, whatever projection, selection or URI is passed.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[] {image.getPath()});
                return cursor;
            }
            @Override public String getType(Uri uri) { return "image/jpeg"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // The id 1 is never read, since query ignores the URI it gets.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
    }

    /**
     * Opens the screen for a new user (updateProfile "0", as LandingActivity stores it), picks a
     * blue photo from the gallery in the profile sheet and crops it; returns the sheet.
     */
    private BottomSheetDialog sheetWithCroppedPhoto() throws Exception {
        prefs.putString(context, PrefsManager.KEY_UPDATE_PROFILE, (String) backend.user(MOBILE).get("updateProfile"));
        // The permission is granted up front so the gallery choice goes straight to the pick
        // intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        File photo = new File(dcim, "photo.jpg");
        // The image is a 300x200 solid blue JPEG at quality 90. Because the colour is uniform, the
        // upload test can recognise the photo from one centre pixel despite JPEG loss.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        open();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof BottomSheetDialog).findFirst().get();
        // The sheet must already be showing after open(), because updateProfile was set before the
        // screen was built.
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.upload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Under Robolectric, starting an activity for a result only records the intent. The
        // ACTION_PICK check confirms that list item 1 is the gallery choice.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick result carries the provider URI, which the activity turns into the file path
        // before it starts the cropper.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(gallery(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper is built from the exact intent the screen started, so it crops the real
        // picked file and finishes on its own with RESULT_OK.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        Backend.await("crop", cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's result intent is delivered back to the screen as if the cropper had
        // returned normally, which completes the photo step.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        return sheet;
    }

    @Test public void profileSheetUploadsCardAndCompletesProfile() throws Exception {
        BottomSheetDialog sheet = sheetWithCroppedPhoto();
        sheet.findViewById(R.id.btnNext).performClick();
        // A closed sheet is the signal that the profile call has finished.
        Backend.await("profile sent", () -> !sheet.isShowing());
        Map<String, Object> user = backend.user(MOBILE);
        // A completed profile turns updateProfile from 0 to 1 and points image at the backend's
        // uploads path.
        assertEquals("1", user.get("updateProfile"));
        String image = (String) user.get("image");
        assertTrue(image, image.startsWith(backend.baseUrl() + "uploads/"));
        // The part after uploads/ names the stored file, whose bytes are decoded back into a
        // bitmap.
        byte[] card = backend.upload(image.substring((backend.baseUrl() + "uploads/").length()));
        Bitmap uploaded = BitmapFactory.decodeByteArray(card, 0, card.length);
        // The card is the sheet's llBackground with the cropped photo in its middle.
        int middle = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        // The thresholds allow for JPEG rounding. Pure blue is red 0, green 0, blue 255, so blue
        // above 220 with red and green under 40 still marks the photo, while another colour at the
        // centre fails.
        assertTrue(Integer.toHexString(middle), Color.blue(middle) > 220 && Color.red(middle) < 40 && Color.green(middle) < 40);
    }

    @Test public void failedUploadSendsNoProfileAndKeepsSheet() throws Exception {
        BottomSheetDialog sheet = sheetWithCroppedPhoto();
        // The redirect is set after the crop, so only the card's PUT goes to the missing path; the
        // log check below shows the request went there and was refused.
        System.setProperty("upload.base.url", backend.baseUrl() + "missing/");
        sheet.findViewById(R.id.btnNext).performClick();
        Backend.await("upload refused", () -> backend.log().stream().anyMatch(l -> l.startsWith("PUT /missing/")));
        // pb going GONE marks the failure as handled. Only after that are the sheet, the record
        // and the log checked, so a late profile call would still be caught.
        Backend.await("upload failure handled", () -> activity.findViewById(R.id.pb).getVisibility() == View.GONE);
        assertTrue(sheet.isShowing());
        assertEquals("0", backend.user(MOBILE).get("updateProfile"));
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/updateUserProfile")));
    }
}
