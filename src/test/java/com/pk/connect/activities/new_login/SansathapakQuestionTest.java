/*
 * Drives SansathapakQuestionActivity against a BackendStandIn that is started before each test and
 * stopped after it, signed in with a mobile that setUp marks as a member. One test picks a photo
 * through the chooser, answers the camera and crop steps through Backend, and waits for the image
 * card to show. It then posts a question and reads the question listing straight from the API,
 * checking for both the text and the uploaded image's address. The other test checks that an empty
 * question only raises a toast and logs no ask call.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;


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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SansathapakQuestionTest {
    /**
     * The same mobile is used for signing in and for the member flag, so both calls touch one user
     * record.
     */
    private static final String MOBILE = "9876543212";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private SansathapakQuestionActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        // The flag is set before the activity is built, so it is already on the record when
        // setup() runs the screen's lifecycle.
        backend.setJsMember(MOBILE, true);
        activity = Robolectric.buildActivity(SansathapakQuestionActivity.class).setup().get();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void questionWithAPhotoIsUploadedAskedAndListed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The public directory is pointed at the emulated external storage, and DCIM is created in
        // it so the path the picked image is written to exists.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        activity.findViewById(R.id.imgGallery).performClick();
        // Item 0 of the chooser is followed by camera and crop answers, so that is the branch the
        // test takes.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Backend.answerCamera(activity);
        Backend.answerCrop(activity);
        Backend.await("upload", () -> activity.findViewById(R.id.imagecardLayout).getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.etquestion)).setText("गाँव में स्कूल कब खुलेगा?");
        activity.findViewById(R.id.btn).performClick();
        Backend.await("asked", () -> backend.log().stream().anyMatch(l -> l.startsWith("POST /askedJsMemberQuestion -> 200")));
        // The logged 200 on askedJsMemberQuestion is not the end of the flow; the success popup
        // finishing the activity is awaited as the second signal.
        Backend.await("popup closes the screen", activity::isFinishing);

        // The listing is fetched with a client of its own, so it reflects what the backend stored
        // and not what the screen shows.
        String listing = ApiClient.createService(context, ApiInterface.class).getquestionListing().execute().body().string();
        assertTrue(listing, listing.contains("गाँव में स्कूल कब खुलेगा?"));
        assertTrue(listing, listing.contains(backend.baseUrl() + "uploads/"));
    }

    @Test public void anEmptyQuestionIsNotSent() {
        activity.findViewById(R.id.btn).performClick();
        // Idles the main looper so that whatever the click queued has run before the toast and the
        // log are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("अपना सवाल पूछें", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("askedJsMemberQuestion")));
    }
}
