/*
 * Runs StoriesActivity on stories fetched from the backend listing and passed in as the feed
 * passes them, with position 1 tapped. The first test waits for the view count and the progress
 * bar, likes the story, then taps near the player's right and left edges to step forward and back.
 * The second test checks the request queued with DownloadManager and the text inside the share
 * chooser.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.models.new_login.Story;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.util.ArrayList;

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
public class StoriesTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private StoriesActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876543213", "pkSocial");
        // The feed hands the listed stories and the tapped position to the screen.
        ArrayList<Story> stories = ApiClient.createService(context, ApiInterface.class).getStoryListing("1").execute().body().getData().getStories();
        Intent intent = new Intent(context, StoriesActivity.class).putExtra("clicked_position", 1).putExtra("stories", stories)
                .putExtra("nextStory", 1).putExtra("pageCnt", 0);
        activity = Robolectric.buildActivity(StoriesActivity.class, intent).setup().get();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Taps the story player at the given fraction of its width. */
    private void tap(float x) {
        // Robolectric gives views no size until they are measured, so the decor is laid out at
        // 1080 by 1920 first. Without this, getWidth would be 0 and every tap would land at x 0.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ViewGroup content = activity.findViewById(R.id.cl_stories);
        View player = content.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A press and a release 50 ms apart at one point, so the touch is a tap and not a drag.
        // For a 1080 px wide player, 0.9 lands at x 972 and 0.1 at x 108.
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, player.getWidth() * x, 100, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, player.getWidth() * x, 100, 0));
    }

    private ProgressBar bar(int index) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.cl_stories)).getChildAt(0);
        // Child 1 of the player's root is the row of progress bars, and the index picks one bar
        // from it.
        return (ProgressBar) ((ViewGroup) root.getChildAt(1)).getChildAt(index);
    }

    @Test public void storiesShowWithProgressAreSeenLikedAndStepped() throws Exception {
        // The opened story, id 2, logs one view when it shows.
        Backend.await("viewed", () -> backend.views("2") == 1);
        Backend.await("progress", () -> bar(0).getProgress() > 0);
        activity.findViewById(R.id.likeImageview).performClick();
        Backend.await("liked", () -> "1".equals(((TextView) activity.findViewById(R.id.likeCount)).getText().toString()));
        // The like is checked both on screen and on the backend's count for story 2.
        assertEquals(1, backend.likes("story", "2"));
        tap(0.9f);
        Backend.await("next story", () -> backend.views("3") == 1);
        // Story 3 shows its own count of 0, which proves the header switched to the new story.
        assertEquals("0", ((TextView) activity.findViewById(R.id.likeCount)).getText().toString());
        tap(0.1f);
        Backend.await("previous story", () -> "1".equals(((TextView) activity.findViewById(R.id.likeCount)).getText().toString()));
        // Each story was awaited at one view, so a total of exactly 2 means stepping back to story
        // 2 did not count a second view.
        assertEquals(2, backend.views("2") + backend.views("3"));
    }

    @Test public void downloadGoesThroughTheDownloadManagerAndShareBuildsTheIntent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.download_imageView).performClick();
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request was queued, and it points at story 2's media file.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("uploads/media/story2.png"));
        // The first image view in the player must hold a drawable before the share is tapped.
        Backend.await("picture", () -> {
            ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.cl_stories)).getChildAt(0);
            return ((ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getDrawable() != null;
        });
        activity.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser, and the ACTION_SEND intent sits in the chooser's EXTRA_INTENT
        // extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("uploads/media/story2.png"));
    }
}
