/*
 * Checks the social feed of the main menu against the test backend. setUp signs in with the
 * pkSocial user type and waits until the container holds PKSocialFragment and its quiz, news,
 * stories and shorts lists all have rows. The helpers find the shown fragment and count list rows,
 * and one lays out a list so its view holders exist. Another consumes the next started activity.
 * The tests cover the offline view-all link, the rows and the screens and extras they open, news
 * open and share, channel follow and like counts on the server, and the comment sheet, including
 * an empty comment being refused.
 */
package norlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.QuizDetailActivity;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.ReelsActivity;
import com.pk.connect.activities.new_login.StoriesActivity;

import app.comment.CommentDialogFragment;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SocialFeedTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private MainMenuNewActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876543211", "pkSocial");
        Intent intent = new Intent(context, MainMenuNewActivity.class).putExtra("userType", "pkSocial");
        activity = Robolectric.buildActivity(MainMenuNewActivity.class, intent).setup().get();
        // All four lists must have rows, not just one, since each test clicks into several of
        // them.
        Backend.await("feed", () -> shown() instanceof PKSocialFragment && rows(R.id.rvQuiz) > 0 && rows(R.id.rvNewsMedia) > 0
                && rows(R.id.rv_stories) > 0 && rows(R.id.rvShorts) > 0);
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private Fragment shown() {
        // The feed is whichever fragment sits in the container, so this returns null before the
        // first transaction runs.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private int rows(int id) {
        RecyclerView list = activity.findViewById(id);
        // Returns 0, not an exception, while the list or its adapter is missing, so it can be
        // polled from await before the views exist.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private View row(int list, int position) {
        RecyclerView view = activity.findViewById(list);
        // A RecyclerView binds view holders only during layout. Measuring at 1080 wide and at most
        // 2000 tall, then laying out, makes findViewHolderForAdapterPosition return rows within
        // that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test public void offlineTheReelsViewAllOpensNothing() {
        // Connectivity is cleared before a second activity is built, so that activity starts out
        // offline; the one from setUp had already loaded online.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(context, MainMenuNewActivity.class).putExtra("userType", "pkSocial");
        MainMenuNewActivity offline = Robolectric.buildActivity(MainMenuNewActivity.class, intent).setup().get();
        offline.findViewById(R.id.ltShortsViewAll).performClick();
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test public void feedShowsItsRowsAndTheYouthClubBannerOpensTheYouthClub() {
        // Row counts match the data the test backend serves: 3 stories, 2 news items, 4 shorts and
        // 1 quiz.
        assertEquals(3, rows(R.id.rv_stories));
        assertEquals(2, rows(R.id.rvNewsMedia));
        assertEquals(4, rows(R.id.rvShorts));
        assertEquals(1, rows(R.id.rvQuiz));
        assertEquals("PK Exclusive Notes from the road", ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("Support the campaign", ((TextView) activity.findViewById(R.id.txtDonate)).getText().toString());
        row(R.id.rv_stories, 1).performClick();
        Intent stories = next();
        assertEquals(StoriesActivity.class.getName(), stories.getComponent().getClassName());
        // The story row tapped was position 1, and the same index is expected back as
        // clicked_position.
        assertEquals(1, stories.getIntExtra("clicked_position", -1));
        row(R.id.rvQuiz, 0).findViewById(R.id.clickLayout).performClick();
        Intent quiz = next();
        assertEquals(QuizDetailActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("1", quiz.getStringExtra("quiz_id"));
        row(R.id.rvShorts, 2).findViewById(R.id.clChannelShortsProfile).performClick();
        Intent reels = next();
        assertEquals(ReelsActivity.class.getName(), reels.getComponent().getClassName());
        // Tapping short 2 passes its index as sdid and the whole list of 4 shorts, so the reels
        // screen can page through them.
        assertEquals(2, reels.getIntExtra("sdid", -1));
        assertEquals(4, reels.getParcelableArrayListExtra("ShortsDetailDatas").size());
        activity.findViewById(R.id.ycImage).performClick();
        Intent club = next();
        assertEquals(MainMenuNewActivity.class.getName(), club.getComponent().getClassName());
        // The youth club banner reopens the main menu with the ycm user type rather than a
        // separate screen.
        assertEquals("ycm", club.getStringExtra("userType"));
    }

    @Test public void newsOpensItsLinkOrSharesItAsText() {
        View news = row(R.id.rvNewsMedia, 0);
        news.findViewById(R.id.newsMediaLayout).performClick();
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(backend.baseUrl() + "news/1", open.getDataString());
        news.findViewById(R.id.ShareBtn).performClick();
        Intent share = next();
        // A share may be wrapped in a chooser, which carries the real intent under EXTRA_INTENT.
        // When there is no wrapper, the share intent itself holds the text.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((sent == null ? share : sent).getStringExtra(Intent.EXTRA_TEXT).contains(backend.baseUrl() + "news/1"));
    }

    @Test public void channelFollowAndLikeCountOnTheServer() throws Exception {
        activity.findViewById(R.id.follow).performClick();
        // The follow is confirmed through the button label turning to following once the server
        // has answered. Only then is the backend count read.
        Backend.await("follow", () -> "following".equals(((TextView) activity.findViewById(R.id.follow)).getText().toString()));
        assertEquals(1, backend.followers("1"));
        activity.findViewById(R.id.ivLike).performClick();
        // The like is counted on the backend under the channel kind and id 1.
        Backend.await("like", () -> backend.likes("channel", "1") == 1);
    }

    @Test public void commentsArePostedListedAndLikedAndAnEmptyOneIsRefused() throws Exception {
        activity.findViewById(R.id.ivComment).performClick();
        Backend.await("comment sheet", () -> dialog() != null && dialog().isResumed());
        View sheet = dialog().requireView();
        // Cleared so that the toast read next can only come from this click.
        ShadowToast.reset();
        sheet.findViewById(R.id.imgSend).performClick();
        // An empty comment is refused in the app with a toast, and nothing is stored on the
        // backend.
        assertEquals("please reply", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.comments("channel", "1").isEmpty());
        ((EditText) sheet.findViewById(R.id.etSend)).setText("Well said");
        sheet.findViewById(R.id.imgSend).performClick();
        // Waits for both sides: the backend storing the text and the sheet listing it as its
        // single row.
        Backend.await("comment", () -> backend.comments("channel", "1").contains("Well said")
                && ((RecyclerView) sheet.findViewById(R.id.rvComment)).getAdapter().getItemCount() == 1);
        // Opened again, the sheet lists the stored comment, with its id, and a like counts.
        dialog().dismiss();
        // Dismissal is a fragment transaction. Idling the main looper completes it, so the lookup
        // after the next click finds the new sheet, not the old one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ivComment).performClick();
        Backend.await("reopened", () -> dialog() != null && dialog().isResumed()
                && ((RecyclerView) dialog().requireView().findViewById(R.id.rvComment)).getAdapter().getItemCount() == 1);
        RecyclerView list = dialog().requireView().findViewById(R.id.rvComment);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // Laid out by hand so the first row's view holder is bound and its like button can be
        // clicked.
        list.layout(0, 0, 1080, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgLike).performClick();
        // The like is recorded against comment id 1 on channel 1.
        Backend.await("comment like", () -> backend.commentLikes("channel", "1", "1") == 1);
    }

    private CommentDialogFragment dialog() {
        // The sheet is a child of the feed fragment, looked up by tag, so this returns null until
        // the comment button has shown it.
        return (CommentDialogFragment) shown().getChildFragmentManager().findFragmentByTag("CommentDialogFragment");
    }
}
