/*
 * Takes a two-question quiz through its detail, start and finish screens on a 360×640 dp display,
 * for a user signed in as "pkSocial". The answer helper clicks an option and submit, then waits
 * for a new POST /chooseOption in the backend log and for the options to lock. One test answers
 * both questions and submits; the other answers one and lets a short duration run out. Each reads
 * the score from QuizFinishActivity built from the intent the quiz started.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.QuizDetailActivity;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuizTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876543214", "pkSocial");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started intent off the queue and asserts its target class, so it can be used
     * to build the following screen.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Picks an option and submits it, waiting for the server's reply to mark the answer. */
    private void answer(Activity quiz, int option) throws Exception {
        // Counting the chooseOption lines before the click lets the wait below spot this answer's
        // request even when earlier answers are already logged.
        long sent = backend.log().stream().filter(l -> l.startsWith("POST /chooseOption")).count();
        quiz.findViewById(option).performClick();
        quiz.findViewById(R.id.submitButton).performClick();
        Backend.await("answer stored", () -> backend.log().stream().filter(l -> l.startsWith("POST /chooseOption")).count() > sent);
        // The second wait passes only after a full second has gone by and optionOne is disabled,
        // so the answer's marking has settled before the caller reads the screen.
        long end = System.currentTimeMillis() + 1000;
        Backend.await("answer marked", () -> System.currentTimeMillis() > end && !quiz.findViewById(R.id.optionOne).isEnabled());
    }

    private String scoreShown(Intent finish) throws Exception {
        Activity done = Robolectric.buildActivity(QuizFinishActivity.class, finish).setup().get();
        // The score text counts as ready once it holds a slash, as in "1/2".
        Backend.await("score", () -> text(done, R.id.dateText).contains("/"));
        assertEquals(View.VISIBLE, done.findViewById(R.id.attemptedLayout).getVisibility());
        return text(done, R.id.dateText);
    }

    @Test public void quizIsTakenAndScoredFromThePicks() throws Exception {
        Activity detail = Robolectric.buildActivity(QuizDetailActivity.class, new Intent(context, QuizDetailActivity.class).putExtra("quiz_id", "1")).setup().get();
        Backend.await("details", () -> text(detail, R.id.actionButton).equals("Take Quiz"));
        detail.findViewById(R.id.actionButton).performClick();
        Activity quiz = Robolectric.buildActivity(QuizStartActivity.class, next(detail, QuizStartActivity.class)).setup().get();
        // Option two reading "38" shows the first question's options have loaded.
        Backend.await("questions", () -> text(quiz, R.id.optionTwo).equals("38"));
        answer(quiz, R.id.optionTwo);
        assertEquals("1", text(quiz, R.id.heading));
        // Pressing submit again after an answer moves on, and the counter reads "2/2" on the
        // second question.
        quiz.findViewById(R.id.submitButton).performClick();
        assertEquals("2/2", text(quiz, R.id.infoText));
        answer(quiz, R.id.optionThree);
        // On the last question the button shows the submit string.
        assertEquals(context.getString(R.string.submit), text(quiz, R.id.submitButton));
        quiz.findViewById(R.id.submitButton).performClick();
        Backend.await("submitted", () -> shadowOf(quiz).peekNextStartedActivity() != null);
        // Option two on question one and option three on question two score "1/2"; the timeout
        // test scores the same with only option two answered, so the point comes from that first
        // pick.
        assertEquals("1/2", scoreShown(next(quiz, QuizFinishActivity.class)));
    }

    @Test public void quizEndsWhenTheTimeRunsOut() throws Exception {
        // The quiz is started directly with a "00:00:03" duration so it ends by time without a
        // final submit.
        Intent start = new Intent(context, QuizStartActivity.class).putExtra("quiz_id", "1").putExtra("title", "Quiz").putExtra("duration", "00:00:03");
        Activity quiz = Robolectric.buildActivity(QuizStartActivity.class, start).setup().get();
        Backend.await("questions", () -> text(quiz, R.id.optionTwo).equals("38"));
        answer(quiz, R.id.optionTwo);
        // Running out of time must start the finish screen without any further click.
        Backend.await("time out", () -> shadowOf(quiz).peekNextStartedActivity() != null);
        assertEquals("1/2", scoreShown(next(quiz, QuizFinishActivity.class)));
    }
}
