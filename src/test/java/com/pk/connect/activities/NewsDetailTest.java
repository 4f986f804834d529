/*
 * Drives NewsDetailActivity under Robolectric against a backend started for each test and signed
 * in as one mobile number. One test opens the screen by a news id and waits for the title to load.
 * It then walks the like, the reactions dialog, the bookmark, the share sheet and the comment
 * action in order, checking both the views and the backend's records. The other passes a fully
 * built item with one video in its media set, then checks the player, a DownloadManager request
 * and the link that opens WebViewActivity. shareDialog finds the share sheet among the activity's
 * fragments, because it is a fragment rather than a plain dialog.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.pk.connect.Backend;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.WebViewActivity;
import com.pk.connect.models.home.RESULT;

import backend.BackendStandIn;
import dialogs.ShareDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older news detail screen: from a news id against the stand-in, and from a passed exclusive video item. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    /**
     * The same number is signed in during setUp and used again to ask the backend whether the item
     * is bookmarked, so the two must match.
     */
    private static final String MOBILE = "9876500021";
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    /**
     * Starts the backend and signs in before each test, so every activity built afterwards finds a
     * session already in place.
     */
    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
    }

    /**
     * Stops the backend that this test's setUp started.
     */
    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void fromItsIdTheItemIsLikedBookmarkedSharedAndCommentedOn() throws Exception {
        // As on a phone: one app takes shared pictures and text.
        ComponentName app = new ComponentName("com.example.chat", "com.example.chat.Share");
        // Registers the receiving app with the package manager. The filter added below declares
        // that it takes ACTION_SEND for images and plain text, and it is the only app the share
        // list count of 1 further down expects.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        filter.addDataType("text/plain");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
        // Only news_id is passed, so the item's content has to come from the backend; the title
        // check that follows confirms it arrived and was bound.
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(context, NewsDetailActivity.class).putExtra("news_id", "1")).setup().get();
        TextView title = activity.findViewById(R.id.title_text);
        Backend.await("the item", () -> title.getText().toString().equals("Campaign reaches 500 villages"));

        // A tap on the like icon reaches it as a touch.
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.like_icon).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ImageView like = activity.findViewById(R.id.like_icon);
        // getCreatedFromResId reports which drawable resource the icon now shows; the filled heart
        // means the like took effect.
        Backend.await("the like", () -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_vector_filled_heart);
        // Tapping the like row opens a dialog listing who reacted; with only this user having
        // liked, it holds exactly one entry, whose text ends in heart.
        activity.findViewById(R.id.rl_like).performClick();
        ListView reactions = ShadowDialog.getLatestDialog().findViewById(R.id.lv_reactions);
        Backend.await("who reacted", () -> reactions.getCount() == 1);
        assertTrue(reactions.getItemAtPosition(0).toString().endsWith("heart"));
        // Dismissed so the reactions dialog is not left showing while the remaining actions run.
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.iv_bookmark).performClick();
        // The bookmark icon's tag changes to "yes" once bookmarked; the backend check then
        // confirms the bookmark was stored for this id and number, not only drawn.
        Backend.await("the bookmark", () -> "yes".equals(activity.findViewById(R.id.iv_bookmark).getTag()));
        assertTrue(backend.isNewsBookmarked("1", MOBILE));

        activity.findViewById(R.id.img_share).performClick();
        // The sheet is a fragment, so it must both exist and have its view created before its app
        // list can be read.
        Backend.await("the share sheet", () -> shareDialog(activity) != null && shareDialog(activity).getView() != null);
        ListView apps = shareDialog(activity).getView().findViewById(R.id.lv_share_apps);
        assertEquals(1, apps.getCount());
        // Picking row 0, the only app, starts an ACTION_SEND aimed at that component. Its text
        // begins with the title, a blank line and Read more, and the backend log shows that the
        // share was also recorded with a 200.
        apps.performItemClick(null, 0, 0);
        Backend.await("the share", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(app, sent.getComponent());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Campaign reaches 500 villages\n\nRead more"));
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("POST /shareNews -> 200")));

        // No wait is used here, so the comment intent is expected to be started directly by the
        // click, carrying the same news_id.
        activity.findViewById(R.id.img_comment).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1", comments.getStringExtra("news_id"));
    }

    /**
     * Returns the first ShareDialog among the activity's current fragments, or null while none has
     * been added yet; the await above calls it repeatedly until it appears.
     */
    private static ShareDialog shareDialog(NewsDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) return (ShareDialog) f;
        }
        return null;
    }

    @Test public void aPassedExclusiveVideoPlaysDownloadsAndOpensItsLink() throws Exception {
        String videoUrl = backend.baseUrl() + "uploads/media/reel11.mp4";
        // Gson reads this text leniently, which accepts the unquoted keys and single-quoted
        // values. The single media entry is the mp4 at videoUrl, and url points at a backend page
        // for the link check at the end.
        RESULT item = new Gson().fromJson("{news_id: '1', news_title: 'Rally video', news_description: 'The rally',"
                + " news_category: '1', created_date: '2026-12-01 10:00:00', is_like: 'dislike', total_likes: '0',"
                + " comments_count: '0', url: '" + backend.baseUrl() + "forms/member',"
                + " content_media_set: [{media_type: '2', media_url: '" + videoUrl + "'}]}", RESULT.class);
        // The item is passed whole through NEWS_EXTRA rather than as a news_id.
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(context, NewsDetailActivity.class).putExtra("NEWS_EXTRA", item)).setup().get();

        PlayerView player = activity.findViewById(R.id.player_view);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The cache downloads in the background, so the video plays from its link or, once cached, from disk.
        String played = player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(played, played.equals(videoUrl)
                || played.equals(IpacApplication.getProxyCacheServer(context).getProxyUrl(videoUrl)));
        assertTrue(player.getPlayer().getPlayWhenReady());

        // The permission is granted first, because the download tap below is expected to queue at
        // once: exactly one request for videoUrl, followed by the Download Complete toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View download = activity.findViewById(R.id.detailimg_download);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(videoUrl, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());

        // The link text opens WebViewActivity with the exclusive string as its title.
        activity.findViewById(R.id.tv_url).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.exclusive), web.getStringExtra("TITLE_EXTRA"));
    }
}
