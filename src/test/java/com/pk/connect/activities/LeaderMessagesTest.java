package com.pk.connect.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.network.ApiClient;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages from the leader (list, play, like and dislike) and the help videos, both played through the video cache. */
@RunWith(RobolectricTestRunner.class)
public class LeaderMessagesTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876500081", "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Builds a new activity on each call, so a second call reloads the list from the server. It
     * waits for at least one row, then checks that the progress bar and empty view are hidden
     * before returning the first row.
     */
    private View openFirstRow() throws Exception {
        ConnectMessageFromLeaderActivity activity = Robolectric.buildActivity(ConnectMessageFromLeaderActivity.class,
                new Intent(context, ConnectMessageFromLeaderActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_videos);
        Backend.await("the videos", () -> list.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        return list.getChildAt(0);
    }

    @Test public void aVideoPlaysAndTheVoteReachesTheServerAndShows() throws Exception {
        View row = openFirstRow();
        assertEquals("A message for every member", ((TextView) row.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("0 likes", ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString());

        row.findViewById(R.id.iv_video_thumbnail).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullScreenImageVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(IpacApplication.getProxyCacheServer(context).getProxyUrl(backend.baseUrl() + "uploads/leader/1.mp4"),
                play.getStringExtra("url"));
        assertEquals("2", play.getStringExtra("type"));

        row.findViewById(R.id.iv_like).performClick();
        // specialVideoVotes returns the like count first and the dislike count second, so [0] == 1
        // means the like was recorded.
        Backend.await("the like", () -> backend.specialVideoVotes("1")[0] == 1);
        // Taken back on the same row, the like becomes a dislike; a third tap likes again.
        row.findViewById(R.id.iv_like).performClick();
        // The dislike wait also requires OkHttp's dispatcher to have no running calls. This way
        // the counts are read only after every request the taps sent has completed, and a late
        // request cannot change them after the assertion.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        Backend.await("the dislike", () -> calls.runningCallsCount() == 0 && backend.specialVideoVotes("1")[1] == 1);
        assertArrayEquals(new int[]{0, 1}, backend.specialVideoVotes("1"));
        row.findViewById(R.id.iv_like).performClick();
        // The third tap likes again, giving the server state that the reopened list must show.
        Backend.await("the like again", () -> backend.specialVideoVotes("1")[0] == 1);

        // The reopened list shows the server's state: one like. A further tap on this fresh row
        // records a dislike, leaving [0, 1].
        row = openFirstRow();
        assertEquals("1 likes", ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString());
        assertEquals("no", row.findViewById(R.id.iv_like).getTag());
        row.findViewById(R.id.iv_like).performClick();
        Backend.await("the dislike", () -> backend.specialVideoVotes("1")[1] == 1);
        assertArrayEquals(new int[]{0, 1}, backend.specialVideoVotes("1"));
    }

    @Test public void eachHelpVideoPlaysThroughTheCache() throws Exception {
        HelpVideosActivity activity = Robolectric.buildActivity(HelpVideosActivity.class,
                new Intent(context, HelpVideosActivity.class)).setup().get();
        // The two arrays are paired by index: each row id opens the video named at the same
        // position.
        int[] rows = {R.id.twitter_rlyt, R.id.facebook_rlyt, R.id.whatsapp_rlyt, R.id.instagram_rlyt, R.id.youtube_rlyt};
        String[] videos = {"Twitter+Task+Help+Video", "Facebook+Help+Video", "WhatsApp+Task+Help+Video",
                "Instagram+TaskHelp+Video", "Youtube+Task+Help+Video"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FullScreenImageVideoActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(IpacApplication.getProxyCacheServer(context).getProxyUrl("https://media.example/Videos/" + videos[i] + ".mp4"),
                    play.getStringExtra("url"));
        }
        // The right-hand icon opens the notification list and finishes the help screen.
        activity.findViewById(R.id.iv_right_icon).performClick();
        assertEquals(NotificationListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
    }
}
