/*
 * Checks NotificationListActivity against a fresh backend holding notifications for one signed-in
 * number. open builds the screen, waits for the first page, and then measures and lays out the
 * RecyclerView so its rows exist as child views that can be read and tapped. One test seeds 12
 * notices, sees a first page of 10 with the newest on top, and then scrolls to the end to fetch
 * the last 2. The other seeds three kinds of notification and checks where a tap on each row
 * leads.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The older notification list: pages from the stand-in as it scrolls; a tap opens what the notification is about. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {
    private static final String MOBILE = "9876500032";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private RecyclerView open() throws Exception {
        NotificationListActivity activity = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Backend.await("first page", () -> list.getAdapter().getItemCount() > 0);
        // Measures and lays the list out in a 1080 by 400 box so that its rows are bound as child
        // views before getChildAt is used.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);
        return list;
    }

    /**
     * Clicks the laid-out child at this index and returns the next activity the application
     * recorded as started; it relies on open having laid the list out.
     */
    private Intent tap(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        for (int i = 1; i <= 12; i++) {
            backend.addNotification(MOBILE, "add_notification", "Notice " + i, null, null);
        }
        RecyclerView list = open();
        // 12 were seeded but 10 are shown: the first page holds 10, and the newest notice, Notice
        // 12, sits at the top.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Notice 12", ((TextView) list.getChildAt(0).findViewById(R.id.tv_notification_text)).getText().toString());
        // Scrolling far past the list's height reaches its end and brings in the next page. A
        // count of 12 means the remaining 2 were appended; a replaced list would show only 2.
        list.scrollBy(0, 100000);
        Backend.await("second page", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test public void aTapOpensTheNewsTheTaskOrTheMainMenu() throws Exception {
        // Added as bonus, task, news, so newest-first order puts news at row 0, the task at row 1
        // and the bonus at row 2. The fourth and fifth arguments carry the news id and the task id
        // that the taps pass on.
        backend.addNotification(MOBILE, "bonus_received", "Bonus points added", null, null);
        backend.addNotification(MOBILE, "add_task", "A new task", null, "7");
        backend.addNotification(MOBILE, "add_news", "Fresh news", "3", null);
        RecyclerView list = open();
        assertEquals("News", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().trim());
        Intent news = tap(list, 0);
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("3", news.getStringExtra("news_id"));
        Intent task = tap(list, 1);
        assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("7", task.getStringExtra("task_id"));
        // A notification with no news or task target opens MainMenuActivity instead, carrying its
        // type as notif_type.
        Intent other = tap(list, 2);
        assertEquals(MainMenuActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("bonus_received", other.getStringExtra("notif_type"));
    }
}
