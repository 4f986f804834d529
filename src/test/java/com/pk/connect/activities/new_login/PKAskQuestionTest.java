/*
 * Checks that the ask-question screen refuses an empty question without contacting the backend,
 * for a user signed in as "pkLive" against a backend started and stopped around the test.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pk.connect.Backend;
import com.pk.connect.R;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PKAskQuestionTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876500012", "pkLive");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void emptyQuestionIsRefusedByTheScreen() throws Exception {
        PKAskQuestionActivity activity = Robolectric.buildActivity(PKAskQuestionActivity.class,
                new Intent(context, PKAskQuestionActivity.class)).setup().get();
        // Pressing the button with nothing typed must raise the toast below and leave the progress
        // bar hidden.
        activity.findViewById(R.id.btn).performClick();
        assertEquals("कृपया अपना प्रश्न लिखें", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
        // The condition is constant true; the question store and request log are read only after
        // this call returns.
        Backend.await("idle", () -> true);
        // Both the stored live questions and the request log are checked, so neither a saved
        // question nor a sent ask-question request can pass unnoticed.
        assertTrue(backend.liveQuestions().isEmpty());
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/pk-live/ask-question")));
    }
}
