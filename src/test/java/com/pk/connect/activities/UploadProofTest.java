/*
 * Tests the ID-proof upload screen. Each test signs in and builds the screen fresh, then either
 * uploads a front and back photo and submits, or submits without an ID number. takePhoto is shared
 * with TaskTest: it picks the first item of the latest picker dialog, answers the camera and crop
 * requests, and idles the main looper so their results are handled. uploadInto waits until a
 * FileUploadView reports STATE_UPLOADED, so a submit that follows sees every file in place.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.pk.connect.Backend;
import com.pk.connect.R;

import java.util.Map;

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
import widgets.FileUploadView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class UploadProofTest {
    /**
     * Package-private so that TaskTest signs in with the same number and reads task states under
     * it.
     */
    static final String MOBILE = "9876500013";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private Activity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        activity = Robolectric.buildActivity(UploadProofActivity.class, new Intent(context, UploadProofActivity.class)).setup().get();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Takes a photo for a picker of the screen: the camera writes it, the cropper crops it. */
    static void takePhoto(Activity activity) throws Exception {
        // Points the public external storage directory at external storage, so the photo the
        // camera writes has a directory to go to.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the picker dialog is the choice that leads to the camera request answered
        // next.
        shadowOf(choice.getListView()).performItemClick(0);
        Backend.answerCamera(activity);
        // The crop is answered after the camera, in the order the screen starts the two requests.
        Backend.answerCrop(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void uploadInto(int slot) throws Exception {
        // Each slot is found inside upload_section, so upload_front and upload_back resolve within
        // that section.
        FileUploadView view = activity.findViewById(R.id.upload_section).findViewById(slot);
        view.findViewById(R.id.tv_file_upload).performClick();
        takePhoto(activity);
        // Each poll idles the main looper so the upload's callbacks can run and change the view's
        // state.
        Backend.await("upload", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return view.getState() == FileUploadView.STATE_UPLOADED;
        });
    }

    @Test public void frontAndBackAreUploadedThenSubmitted() throws Exception {
        ((Spinner) activity.findViewById(R.id.spinner_id_type)).setSelection(2);
        ((EditText) activity.findViewById(R.id.et_id_number)).setText("123456789012");
        uploadInto(R.id.upload_front);
        // iv_add_more is tapped before the back slot is filled.
        activity.findViewById(R.id.iv_add_more).performClick();
        uploadInto(R.id.upload_back);
        activity.findViewById(R.id.tv_next).performClick();
        Backend.await("submitted", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return activity.isFinishing();
        });
        Map<String, String> stored = backend.accountProfile(MOBILE);
        assertEquals("123456789012", stored.get("id_number"));
        // Spinner position 2 is expected to be stored as proof_type "3".
        assertEquals("3", stored.get("proof_type"));
        // proof_image holds the uploaded names joined by commas. Exactly two names are expected,
        // and each one must have bytes under sample/.
        String[] names = stored.get("proof_image").split(",");
        assertEquals(2, names.length);
        for (String name : names) assertTrue(backend.upload("sample/" + name).length > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test public void aMissingNumberIsRefused() {
        ((Spinner) activity.findViewById(R.id.spinner_id_type)).setSelection(2);
        // Idles so the spinner's selection is handled before submit.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals(context.getString(R.string.enter_id_number), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/profileUpdate")));
        // The submit button stays visible after the refusal.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_next).getVisibility());
    }
}
