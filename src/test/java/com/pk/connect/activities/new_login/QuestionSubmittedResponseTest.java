/*
 * Follows a member's answered question from the main menu to the answers screen on a 360×640 dp
 * display with native graphics. A question is asked through the API and answered on the backend,
 * then the menu is opened as a member through SansathapakSadasyaFragmentTest.openAsMember. Its
 * answered count and question button lead to QuestionSubmittedResponseActivity, where the row is
 * expanded to show the answer and the read status is posted. After pausing and resuming, the row's
 * unread mark must be gone.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import backend.BackendStandIn;
import norlazo.SansathapakSadasyaFragmentTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionSubmittedResponseTest {
    private static final String MOBILE = SansathapakSadasyaFragmentTest.MOBILE;
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void answerIsShownAndMarkedRead() throws Exception {
        // Seeds one question through the API; the next line has the backend answer it for this
        // number.
        ApiClient.createService(context, ApiInterface.class).askedJsMemberQuestion("सड़क कब बनेगी?", "", "image").execute();
        backend.answerQuestion(MOBILE, "सड़क कब बनेगी?", "अगले महीने");
        MainMenuNewActivity menu = SansathapakSadasyaFragmentTest.openAsMember(backend, context);
        // One answered question shows as a count of "1".
        assertEquals("1", ((TextView) menu.findViewById(R.id.txtAnswered)).getText().toString());
        menu.findViewById(R.id.imgquestion).performClick();
        Intent answers = shadowOf(menu).getNextStartedActivity();
        assertEquals(QuestionSubmittedResponseActivity.class.getName(), answers.getComponent().getClassName());

        // The controller is kept so the same screen can be paused and resumed later in the test.
        ActivityController<QuestionSubmittedResponseActivity> controller = Robolectric.buildActivity(QuestionSubmittedResponseActivity.class, answers).setup();
        QuestionSubmittedResponseActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rcv);
        // Rows checked after the read status is posted still carry the unread mark, as asserted
        // below.
        Backend.await("read status", () -> backend.log().stream().anyMatch(l -> l.startsWith("POST /updateReadStatus -> 200")));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("प्र. सड़क कब बनेगी?", ((TextView) row.findViewById(R.id.txtquestion)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgNotification).getVisibility());
        // Tapping the row expands it to show the answer with its prefix.
        row.findViewById(R.id.mainLayout1).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtanswer).getVisibility());
        assertEquals("उ. अगले महीने", ((TextView) row.findViewById(R.id.txtanswer)).getText().toString());

        // Back on the screen later, the answer shows as read.
        controller.pause().resume();
        // The row is looked up afresh on each check, since the holder may change after resume; the
        // unread mark must end up hidden.
        Backend.await("shown as read", () -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgNotification).getVisibility() == View.GONE);
        activity.findViewById(R.id.askQuestionBtn).performClick();
        // The ask button leads to SansathapakQuestionActivity.
        assertEquals(SansathapakQuestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
