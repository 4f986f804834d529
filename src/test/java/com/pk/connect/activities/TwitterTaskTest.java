/*
 * Checks that the Twitter compose screens report a task's outcome through their activity result
 * after the user taps back. setUp sends Twitter API calls to the backend through twitter.api.url
 * and gives the sign-in the account in twitter.account; tearDown clears both properties. Each test
 * first records the user's tweet, follow or like on the backend. done then builds the screen, taps
 * back and waits until the screen is finishing, so its result code is set by the time it is read.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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

/**
 * Twitter tasks: when the user is done in the task's page, the screen signs in to Twitter (the
 * device's account is a setting of the sign-in stand-in) and checks the user's tweets or follows.
 */
@RunWith(RobolectricTestRunner.class)
public class TwitterTaskTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        System.setProperty("twitter.api.url", backend.baseUrl() + "twitter/");
        System.setProperty("twitter.account", "42:walker");
        PrefsManager.getInstance().putBoolean(context, "SHOW_TWITTER_ALERT_DIALOG", true);
    }

    @After public void tearDown() {
        System.clearProperty("twitter.api.url");
        System.clearProperty("twitter.account");
        Backend.stop(backend);
    }

    /**
     * Waits on isFinishing because the check against the timeline, follows or likes completes
     * asynchronously after the back tap. Reading the result code earlier might find no result yet.
     */
    private <T extends Activity> T done(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        activity.findViewById(R.id.txtBack).performClick();
        Backend.await("checked", activity::isFinishing);
        return activity;
    }

    @Test public void theTweetIsFoundOnTheUsersTimeline() throws Exception {
        // The task content ends with a newline that the recorded tweet lacks, yet the tweet is
        // still expected to be found.
        backend.tweet("walker", "Join the walk on Sunday #change");
        ComposeActivity activity = done(ComposeActivity.class, new Intent(context, ComposeActivity.class)
                .putExtra("PARAMS_TASK_CONTENT", "Join the walk on Sunday #change\n"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Signing in stores the account name from twitter.account as SESSION_TWITTER_USERNAME.
        assertEquals("walker", PrefsManager.getInstance().get(context, "SESSION_TWITTER_USERNAME"));
    }

    @Test public void aFollowNotMadeIsReportedCancelled() throws Exception {
        // The account follows 777, not the 555 that the task asks for, so the screen reports
        // RESULT_CANCELED.
        backend.follow("walker", "777", "someoneelse");
        ComposeActivity activity = done(ComposeActivity.class, new Intent(context, ComposeActivity.class)
                .putExtra("PARAMS_FOLLOW_ID", "555").putExtra("PARAMS_FOLLOW_NAME", "campaign"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test public void aLikedTweetIsFoundAmongTheUsersLikes() throws Exception {
        // The like is recorded under tweet id 1234, which is the last path segment of the task
        // URL.
        backend.like("walker", "1234");
        ComposeAgainActivity activity = done(ComposeAgainActivity.class, new Intent(context, ComposeAgainActivity.class)
                .putExtra("PARAMS_TASK_URL", "https://twitter.com/campaign/status/1234").putExtra("PARAMS_TASK_LIKE", "like"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
