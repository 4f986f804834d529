/*
 * Feeds data messages straight into the messaging service's onMessageReceived and reads the
 * results through the notification manager's shadow. With KEY_IS_LOGIN set, the first test checks
 * that every listed type posts one notification and that tapping it opens the expected screen. It
 * also checks that an ext_link extra turns the tap into a chooser, that type 19 clears the
 * live_session_on flag without posting, and that onNewToken stores the token. The second test
 * leaves the login flag unset and checks that nothing is posted while the live flag is still set.
 */
package com.pk.connect.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.pk.connect.activities.new_login.AddVoteActivity;
import com.pk.connect.activities.new_login.JSSuggestionActivity;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.PKAskQuestionActivity;
import com.pk.connect.activities.new_login.QuestionSubmittedResponseActivity;
import com.pk.connect.activities.new_login.SansathapakQuestionActivity;
import com.pk.connect.live.YoutubeLiveActivity;

import java.util.HashMap;
import java.util.Map;

import app.common.PrefsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * setupService creates the service once per test instance, and JUnit makes a new instance for
     * every test.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    /**
     * Builds the data map the service reads. title, message and news_id are derived from the type,
     * task_id is empty, and a null extraKey adds nothing.
     */
    private void send(String type, String extraKey, String extraValue) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Title " + type);
        data.put("message", "Body " + type);
        data.put("type", type);
        data.put("task_id", "");
        data.put("news_id", "n" + type);
        data.put("action", "Open");
        if (extraKey != null) data.put(extraKey, extraValue);
        // The sender string only satisfies the builder; the service reads the data map.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
    }

    /** The screen a tap on the newest notification opens (the last of its stack). */
    private Intent tapTarget() {
        // Picks the notification with the latest post time; the >= lets a later-listed one win a
        // tie.
        Notification newest = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (newest == null || n.when >= newest.when) newest = n;
        }
        // The content intent holds a back stack of intents, and the last one is the screen shown
        // on top.
        Intent[] intents = shadowOf(newest.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    private boolean live() {
        return PrefsManager.getInstance().getBoolean(context, "live_session_on");
    }

    @Test public void eachTypeShowsItsNotificationAndOpensItsScreen() throws Exception {
        PrefsManager.getInstance().putBoolean(context, PrefsManager.KEY_IS_LOGIN, true);
        // Each row pairs a type string with the activity its notification is expected to open.
        Object[][] cases = {
                {"1", MainMenuNewActivity.class}, {"13", MainMenuNewActivity.class}, {"16", YoutubeLiveActivity.class},
                {"18", MainMenuNewActivity.class}, {"20", QuestionSubmittedResponseActivity.class},
                {"21", AddVoteActivity.class}, {"22", PKAskQuestionActivity.class}, {"23", MainMenuNewActivity.class},
                {"24", SansathapakQuestionActivity.class}, {"25", JSSuggestionActivity.class}, {"11", MainMenuNewActivity.class}};
        for (Object[] c : cases) {
            int before = shadowOf(manager).size();
            send((String) c[0], null, null);
            // The count must rise by exactly one, so a type that replaced an earlier notification
            // would fail here.
            assertEquals("type " + c[0], before + 1, shadowOf(manager).size());
            assertEquals("type " + c[0], ((Class<?>) c[1]).getName(), tapTarget().getComponent().getClassName());
            Thread.sleep(2); // each notification has its own id (the clock's milliseconds)
        }
        // By this point the loop's messages have switched the live flag on.
        assertTrue(live());
        Thread.sleep(2);
        // Type "1" with an ext_link extra makes the tap open a chooser instead of the main menu.
        send("1", "ext_link", "https://links.example/news");
        assertEquals(Intent.ACTION_CHOOSER, tapTarget().getAction());

        // Type 19 ends the session: the flag clears and no notification is posted.
        int before = shadowOf(manager).size();
        send("19", null, null);
        assertFalse(live());
        // An unchanged count confirms that type 19 posted nothing.
        assertEquals(before, shadowOf(manager).size());

        service.onNewToken("token-1");
        assertEquals("token-1", PrefsManager.getInstance().getString(context, PrefsManager.KEY_DEVICE_TOKEN));
    }

    @Test public void loggedOutUserGetsNoNotificationButTheLiveFlagFollows() throws Exception {
        send("16", null, null);
        send("22", null, null);
        // No login flag is set in this test, so neither message posts a notification.
        assertEquals(0, shadowOf(manager).size());
        assertTrue(live());
    }
}
