/*
 * Opens the reels player on a 360×640 dp display for a "pkSocial" user and checks liking, the
 * double-tap heart, sharing and the comment sheet. setUp posts one comment on reel 11 through the
 * API, loads the reel list and hands it with position 0 to ReelsActivity. Tests then act on views
 * inside the laid-out page and confirm the effects in the backend's like and comment counts.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.models.new_login.ShortsDetailData;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.util.ArrayList;

import app.comment.ReelCommentDialog;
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
public class ReelsTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private ReelsActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876543215", "pkSocial");
        ApiInterface api = ApiClient.createService(context, ApiInterface.class);
        // Seeds one comment so the sheet opens with exactly one row.
        api.commentOnReel("11", "First!").execute();
        // The feed hands its shorts and the tapped position to the screen.
        ArrayList<ShortsDetailData> shorts = api.getReelList("").execute().body().getData();
        // sdid is the tapped position, here the first short; channelbool and boolid are passed as
        // strings.
        Intent intent = new Intent(context, ReelsActivity.class).putExtra("sdid", 0).putExtra("ShortsDetailDatas", shorts)
                .putExtra("channelbool", "false").putExtra("boolid", "true");
        activity = Robolectric.buildActivity(ReelsActivity.class, intent).setup().get();
        // Each check measures and lays out the window at 1080×1920 pixels so the reel page's views
        // can be created and found; the wait ends once likeButton exists.
        Backend.await("reel page", () -> {
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return activity.findViewById(R.id.likeButton) != null;
        });
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Sends a down and an up 30 ms apart at (200,200), with the given time as the down time.
     */
    private void tap(View view, long at) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 30, MotionEvent.ACTION_UP, 200, 200, 0));
    }

    /**
     * Searches the fragment tree depth first through each fragment's child manager and returns the
     * first ReelCommentDialog found, or null when none is showing.
     */
    private static ReelCommentDialog sheet(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof ReelCommentDialog) return (ReelCommentDialog) f;
            ReelCommentDialog inner = sheet(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test public void reelIsLikedAndADoubleTapShowsTheHeart() throws Exception {
        // The first short in the list is shown, with description "First steps".
        assertEquals("First steps", ((TextView) activity.findViewById(R.id.text_view_video_description)).getText().toString());
        activity.findViewById(R.id.likeButton).performClick();
        // The like title moves to "1", and the backend's like count for reel 11 is checked next.
        Backend.await("like", () -> "1".equals(((TextView) activity.findViewById(R.id.image_view_option_like_title1)).getText().toString()));
        assertEquals(1, backend.likes("reel", "11"));
        long t = SystemClock.uptimeMillis();
        View gestures = activity.findViewById(R.id.gestureLayout);
        // Two taps 100 ms apart fall within Android's double-tap window, which must show the heart
        // animation.
        tap(gestures, t);
        tap(gestures, t + 100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.heartAnimation).getVisibility());
    }

    @Test public void shareSendsTheThumbnailWithTheLink() throws Exception {
        activity.findViewById(R.id.shareButton).performClick();
        Backend.await("chooser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        // "%3D" is the percent-encoded "=", so the link carries short_video_id=11 in encoded form;
        // the share text is the failure message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("short_video_id%3D11"));
    }

    @Test public void commentsAreListedLikedAndPosted() throws Exception {
        activity.findViewById(R.id.optionsButton).performClick();
        // The sheet, its view and a list holding the one seeded comment must all exist before
        // continuing.
        Backend.await("comments", () -> sheet(activity.getSupportFragmentManager()) != null && sheet(activity.getSupportFragmentManager()).getView() != null
                && ((RecyclerView) sheet(activity.getSupportFragmentManager()).requireView().findViewById(R.id.rvComment)).getAdapter().getItemCount() == 1);
        View view = sheet(activity.getSupportFragmentManager()).requireView();
        RecyclerView list = view.findViewById(R.id.rvComment);
        // The list is measured and laid out by hand so row 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgLike).performClick();
        // Liking row 0 must record one like on comment 1 of reel 11.
        Backend.await("comment like", () -> backend.commentLikes("reel", "11", "1") == 1);
        ((EditText) view.findViewById(R.id.etSend)).setText("Great reel");
        view.findViewById(R.id.imgSend).performClick();
        // The adapter grows to two rows once the post returns.
        Backend.await("posted", () -> list.getAdapter().getItemCount() == 2);
        // The backend lists the new comment first.
        assertEquals("Great reel", backend.comments("reel", "11").get(0));
        // The posted comment has no like count yet; liking it twice keeps a readable count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // Laid out again so the new first row, the user's own comment, gets a holder.
        list.layout(0, 0, 1080, 1000);
        View own = list.findViewHolderForAdapterPosition(0).itemView;
        own.findViewById(R.id.imgLike).performClick();
        own.findViewById(R.id.imgLike).performClick();
        // After two taps on a comment posted without a like count, the count text must not read
        // "null".
        assertNotEquals("null", ((TextView) own.findViewById(R.id.likeCnt)).getText().toString());
    }
}
