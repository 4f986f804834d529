/*
 * Tests four screens under Robolectric: the image viewer's drag and pinch zoom, the live page's
 * web view, the contacts list and the frame editor. Native graphics mode is on, so bitmaps are
 * real and image matrices hold computed values. The touch helper builds multi-pointer MotionEvents
 * and sends them through the window's decor view, and value reads one entry of an image view's
 * matrix. Phonebook is a content provider that the contacts test registers under the contacts
 * authority; it serves two fixed rows.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pk.connect.Backend;
import com.pk.connect.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** One finger drags the image, two fingers moving apart zoom it. */
    @Test public void imageViewerDragsAndPinchZooms() throws Exception {
        // The "url" extra here carries a drawable resource id, an int, not a URL string.
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class,
                new Intent(context, ImageViewActivity.class).putExtra("url", R.drawable.logo)).setup().get();
        // The test relies on the image being the second child, index 1, of the first view in the
        // content frame.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ImageView image = (ImageView) root.getChildAt(1);
        Backend.await("the image", () -> image.getDrawable() != null);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        // The touch point is 50 px inside the image's top-left corner in window coordinates, so
        // events sent to the decor view land on the image.
        float x = at[0] + 50, y = at[1] + 50;

        touch(window, MotionEvent.ACTION_DOWN, x, y);
        touch(window, MotionEvent.ACTION_MOVE, x + 40, y + 30);
        touch(window, MotionEvent.ACTION_UP, x + 40, y + 30);
        // The one-finger drag of (+40, +30) must appear as translation values 40 and 30 in the
        // image matrix.
        assertEquals(40f, value(image, Matrix.MTRANS_X), 0.01f);
        assertEquals(30f, value(image, Matrix.MTRANS_Y), 0.01f);

        touch(window, MotionEvent.ACTION_DOWN, x, y);
        // The pointer index 1 is shifted into the action bits to say that the second finger went
        // down, 100 px to the right of the first.
        touch(window, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 100, y);
        // The second finger moves to 200 px from the first, so the spread grows from 100 to 200
        // and the expected scale is 200 / 100 = 2.
        touch(window, MotionEvent.ACTION_MOVE, x, y, x + 200, y);
        assertEquals(2f, value(image, Matrix.MSCALE_X), 0.01f);
    }

    /** The live page's URL loads in the screen's web view. */
    @Test public void periscopeLiveLoadsItsPage() {
        PeriscopeLiveActivity activity = Robolectric.buildActivity(PeriscopeLiveActivity.class,
                new Intent(context, PeriscopeLiveActivity.class).putExtra("periscope_url", "https://live.example/w/1")).setup().get();
        // No wait is needed, since the URL is already loaded once setup returns.
        assertEquals("https://live.example/w/1", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** With the contacts permission, the phone's contacts are listed by name with their numbers. */
    @Test public void contactsListShowsThePhonesContacts() {
        // Registering Phonebook under ContactsContract.AUTHORITY sends the activity's contact
        // queries to it; the permission is granted before the activity is built.
        Robolectric.setupContentProvider(Phonebook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactsListActivity activity = Robolectric.buildActivity(ContactsListActivity.class).setup().get();
        // Runs the work posted to the main looper so the list is filled before it is read.
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.contacts_list);
        // Phonebook returns two rows; the first row's name goes in text1 and its number in text2.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Asha", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("9876500001", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
    }

    /** A photo gets the frame picked from the sheet; Submit shows the framed photo, which can be shared. */
    @Test public void editImagePutsTheChosenFrameOnThePhoto() throws Exception {
        // A blank 120 by 80 PNG is written to the cache and handed to the editor as a file Uri in
        // the intent data.
        File photo = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class,
                new Intent(context, EditImageActivity.class).setData(Uri.fromFile(photo))).setup().get();
        ShadowLooper.idleMainLooper();
        // The frame sheet is taken to be the only fragment, at index 0, once the looper has idled.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.frame_first).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(((ImageView) activity.findViewById(R.id.photoEditorView)).getDrawable());

        activity.findViewById(R.id.submit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap edited = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.edited_image)).getDrawable()).getBitmap();
        // The framed bitmap keeps the photo's width of 120.
        assertEquals(120, edited.getWidth());
        dialog.findViewById(R.id.share_edited_image).performClick();
        // Sharing starts a chooser, which shows up as the next activity the shadow records.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * getValues fills nine floats in row-major order, and an index constant such as
     * Matrix.MTRANS_X picks one of them.
     */
    private static float value(ImageView image, int index) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[index];
    }

    /**
     * The coordinates come in x, y pairs, so four floats make two pointers with ids 0 and 1;
     * integer division drops an odd trailing value. Both event times are now, and every pointer
     * shares the one action.
     */
    private static void touch(View window, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** The phone's contacts as the contacts provider lists them. */
    public static class Phonebook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Uri, selection, arguments and order are ignored, so every query returns the same two
         * rows. Each row has three values, so the projection passed in must list three columns,
         * read in order as id, name and number.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "Asha", "9876500001"});
            cursor.addRow(new Object[]{2, "Ravi", "9876500002"});
            return cursor;
        }
        /**
         * The provider supports nothing but queries: the type is null, an insert returns null, and
         * deletes and updates report 0 rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
