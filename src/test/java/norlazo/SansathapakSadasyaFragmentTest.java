/*
 * Covers the founder member section of the main menu against the test backend, signed in with the
 * jsm user type in setUp. openAsMember marks the user as a member on both the backend and the
 * local preferences, then waits for the member layout. Two tests use it: one checks the posters,
 * tiles and banners and the screens they start, and one checks the subscribe button without Play
 * services. A third test skips it and checks that a non-member gets the join view, whose button
 * opens the member form in the web view. Screen size and native graphics are fixed for all tests
 * by the class annotations.
 */
package norlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.PKAskQuestionActivity;
import com.pk.connect.activities.new_login.SansathapakQuestionActivity;
import com.pk.connect.activities.new_login.VoteActivity;
import com.pk.connect.activities.new_login.WebViewActivity;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SansathapakSadasyaFragmentTest {
    /**
     * Public and static because openAsMember is static and public and needs the same number the
     * sign-in used.
     */
    public static final String MOBILE = "9876543211";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by each test when it opens the menu; next reads it, so next must only run after that.
     */
    private MainMenuNewActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Signs the user in as a founder member (as the sign-in stores it) and opens the main menu on the jsm section. */
    public static MainMenuNewActivity openAsMember(BackendStandIn backend, Context context) throws Exception {
        // The flag is set in two places: on the backend for what it serves, and in preferences,
        // where the sign-in would have stored it.
        backend.setJsMember(MOBILE, true);
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_IS_JS_MEMBER, "1");
        Intent intent = new Intent(context, MainMenuNewActivity.class).putExtra("userType", "jsm");
        MainMenuNewActivity activity = Robolectric.buildActivity(MainMenuNewActivity.class, intent).setup().get();
        // Polls because the member layout is shown only after the server replies.
        Backend.await("member home", () -> activity.findViewById(R.id.jsmMainLayout) != null
                && activity.findViewById(R.id.jsmMainLayout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private String next() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Consumes the next start and reduces it to its class name, or null when nothing was
        // started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test public void memberHomeShowsPostersAndCountsAndOpensTheRightScreens() throws Exception {
        activity = openAsMember(backend, context);
        RecyclerView posters = activity.findViewById(R.id.cvnewscontent);
        // The test backend serves three posters; waiting for exactly three keeps the later clicks
        // from racing the load.
        Backend.await("posters", () -> posters.getAdapter() != null && posters.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.voteImg).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.BtnYoutubeSubscribe).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.noneYcmmainLayout).getVisibility());
        // No question asked yet: the question tile opens the ask screen; the vote tile the polls.
        activity.findViewById(R.id.imgquestion).performClick();
        // The ask screen is expected here because no question has been asked yet on the backend.
        assertEquals(SansathapakQuestionActivity.class.getName(), next());
        activity.findViewById(R.id.imgvote).performClick();
        assertEquals(VoteActivity.class.getName(), next());
        // Banners: the vote banner opens the polls, the live one the live question, a carousel page its link.
        activity.findViewById(R.id.voteImg).performClick();
        assertEquals(VoteActivity.class.getName(), next());
        activity.findViewById(R.id.pkLiveQImg).performClick();
        assertEquals(PKAskQuestionActivity.class.getName(), next());
        // With no browser on the phone the carousel page opens nothing; with one it opens its link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        View page = ((ViewGroup) activity.findViewById(R.id.imageSlid)).getChildAt(0).findViewById(R.id.imageView);
        page.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.Main");
        // Registers a browser whose filter takes VIEW intents with the http scheme and the default
        // category, so the carousel link resolves. A link with another scheme would still resolve
        // to nothing.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
        page.performClick();
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        // The carousel's first page links to the backend's pages/1 path.
        assertEquals(backend.baseUrl() + "pages/1", banner.getDataString());
    }

    @Test public void subscribeWithoutPlayServicesOffersToInstallThem() throws Exception {
        activity = openAsMember(backend, context);
        activity.findViewById(R.id.BtnYoutubeSubscribe).performClick();
        // Robolectric has no Play services, so the subscribe click is expected to show the install
        // offer instead of subscribing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // Nothing reaches the backend's subscriber list while Play services are missing.
        assertTrue(backend.channelSubscribers().isEmpty());
    }

    @Test public void nonMemberSeesTheJoinViewThatOpensTheMemberForm() throws Exception {
        Intent intent = new Intent(context, MainMenuNewActivity.class).putExtra("userType", "jsm");
        activity = Robolectric.buildActivity(MainMenuNewActivity.class, intent).setup().get();
        // This user is not marked as a member, and the form link arrives through the server reply
        // into preferences. The test waits for that preference rather than for a view.
        Backend.await("form link", () -> PrefsManager.getInstance().getString(context, PrefsManager.JS_MEMBER_DRIVE_LINK) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noneYcmmainLayout).getVisibility());
        activity.findViewById(R.id.btnnone).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), form.getComponent().getClassName());
        // The web view gets the form URL the backend holds for this user, passed under the
        // URL_EXTRA key.
        assertEquals(backend.user(MOBILE).get("js_member_form_url"), form.getStringExtra("URL_EXTRA"));
    }
}
