/*
 * Checks the live section end to end against the test backend, signed in in setUp as a live user
 * and stopped in tearDown. The single test opens the main menu and waits for the live home, then
 * checks that both the button and the first carousel banner start the ask-a-question screen. It
 * builds that screen from the captured intent and submits a question. It then waits for the
 * backend to store it and for the success dialog. A pause and resume of the menu must fetch the
 * question again and show it.
 */
package norlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.PKAskQuestionActivity;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PKLiveTest {
    /**
     * Used both to sign in and to check the prefix the backend puts on a stored question.
     */
    static final String MOBILE = "9876500011";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "pkLive");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Reading the next started activity consumes it, so each call returns the following start, or
     * null when none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test public void livePageAsksAQuestionAndListsItOnResume() throws Exception {
        ActivityController<MainMenuNewActivity> menu = Robolectric.buildActivity(MainMenuNewActivity.class,
                new Intent(context, MainMenuNewActivity.class).putExtra("userType", "pkLive")).setup();
        MainMenuNewActivity activity = menu.get();
        // The page fills from network replies on other threads, so the test polls until the button
        // exists and shows, rather than asserting at once.
        Backend.await("live home page", () -> activity.findViewById(R.id.btn) != null
                && activity.findViewById(R.id.btn).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageSlid).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.selectedLayout).getVisibility());

        activity.findViewById(R.id.btn).performClick();
        assertEquals(PKAskQuestionActivity.class.getName(), next(activity).getComponent().getClassName());
        // The carousel's first banner is an ask-a-question banner.
        activity.findViewById(R.id.imageSlid).findViewById(R.id.imageView).performClick();
        Intent ask = next(activity);
        assertEquals(PKAskQuestionActivity.class.getName(), ask.getComponent().getClassName());

        // Built from the captured intent so that whatever extras the banner click set reach the
        // ask screen.
        PKAskQuestionActivity asking = Robolectric.buildActivity(PKAskQuestionActivity.class, ask).setup().get();
        ((TextView) asking.findViewById(R.id.etquestion)).setText("When is the next rally?");
        asking.findViewById(R.id.btn).performClick();
        Backend.await("question stored", () -> !backend.liveQuestions().isEmpty());
        // The backend stores each question prefixed with the sender's mobile and a colon.
        assertEquals(MOBILE + ": When is the next rally?", backend.liveQuestions().get(0));
        Backend.await("success dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("आपका सवाल दर्ज हुआ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccessMessage)).getText().toString());

        // Back on the live page, the resume asks for the question again and shows it.
        menu.pause().resume();
        // The question panel only shows once the fetch made on resume has answered.
        Backend.await("question shown", () -> activity.findViewById(R.id.selectedLayout).getVisibility() == View.VISIBLE);
        assertEquals("प्र. When is the next rally?",
                ((TextView) activity.findViewById(R.id.txtAskedQuestion)).getText().toString());
        // At least two fetches are expected, one when the page first loaded and one from the
        // resume above.
        assertTrue(backend.log().stream().filter(l -> l.startsWith("GET /pk-live/get-question")).count() >= 2);
    }
}
