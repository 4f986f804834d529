/*
 * Builds the intent for WebViewActivity just as TaskHelper.performTask does for a read task: it
 * runs the helper on a bare host activity and takes the intent that was started for a result. With
 * that intent the screen must show the task title, load the task URL, open the notification list
 * from the bell and finish from the back arrow. With no active network it must show the
 * no-internet toast, finish, and load nothing.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pk.connect.R;
import com.pk.connect.models.tasksresponse.RESULT;

import common.TaskHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older web page screen, opened as TaskHelper opens a task's page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBasicTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Intent taskPage() throws Exception {
        // Jackson fills RESULT from the JSON keys, so the key names must match the model's
        // properties.
        RESULT task = new ObjectMapper().readValue("{\"task_id\":\"7\",\"task_title\":\"Read the manifesto\","
                + "\"task_type\":\"survey\",\"action\":\"read\",\"post_url\":\"https://pages.example/manifesto\"}", RESULT.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the host and the task are passed; the call just records the start, and the intent
        // is read from the host's shadow.
        TaskHelper.performTask(host, null, task, null, null, null, null);
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    @Test public void theTaskPageShowsUnderItsTitleAndTheBellOpensNotifications() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, taskPage()).setup().get();
        assertEquals("Read the manifesto", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("https://pages.example/manifesto", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        activity.findViewById(R.id.iv_right_icon).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(context.getString(R.string.title_notification), next.getStringExtra("title"));
        // The left toolbar icon acts as back and must finish the screen.
        activity.findViewById(R.id.iv_left_icon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test public void offlineItFinishesWithAToast() throws Exception {
        Intent intent = taskPage();
        // The intent is built first, while the network is still present, and only then is the
        // active network cleared, before the activity is created.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // No page must have been loaded once the screen finishes for lack of a connection.
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
