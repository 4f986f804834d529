/*
 * Uploads a new profile picture through ProfileImageViewActivity against a fresh backend, reusing
 * the signed-in number and the photo-taking helper from UploadProofTest. After the right icon is
 * tapped and a photo is supplied, the test idles the main looper until the activity finishes. It
 * then checks that the backend user, the account profile and preferences all hold the same URL,
 * that the file behind it is stored, and that the result is RESULT_OK.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileImageViewTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, UploadProofTest.MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void aNewPictureIsUploadedSavedAndShown() throws Exception {
        Activity activity = Robolectric.buildActivity(ProfileImageViewActivity.class, new Intent(context, ProfileImageViewActivity.class)).setup().get();
        activity.findViewById(R.id.iv_right_icon).performClick();
        UploadProofTest.takePhoto(activity);
        // Each check idles the main looper first, so work posted back to it can run; the screen
        // finishing is what marks the save as done.
        Backend.await("saved", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return activity.isFinishing();
        });
        String url = (String) backend.user(UploadProofTest.MOBILE).get("image");
        assertEquals(url, backend.accountProfile(UploadProofTest.MOBILE).get("profileImage"));
        assertTrue(url.startsWith(backend.baseUrl() + "uploads/sample/"));
        // Strips the base URL and the uploads/ prefix to look up the stored file's bytes; a
        // non-empty result means the picture itself was saved, not only a URL.
        assertTrue(backend.upload(url.substring((backend.baseUrl() + "uploads/").length())).length > 0);
        assertEquals(url, PrefsManager.getInstance().getString(context, "user_image"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
