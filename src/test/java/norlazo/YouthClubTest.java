/*
 * Checks the youth club section of the main menu against the test backend, signed in with the ycm
 * user type. setUp registers a dialler for tel and a browser for https, so implicit starts resolve
 * as on a phone. openClub copies the member flag from the backend into preferences, opens the menu
 * and waits for a successful user type request. page first makes the user the club's adhyaksh,
 * then taps a bottom navigation item and waits for that tab's child fragment to load. The tests
 * cover the join page, switching tabs, the home card and its links, adding a member, refusing one
 * without a name, the campaign filter, asking a question and the menu's contact page.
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
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.NorlaZoActivity;
import com.pk.connect.activities.new_login.NorlaZoContactActivity;
import com.pk.connect.activities.new_login.PKPathshalaHomeActivity;
import com.pk.connect.activities.new_login.SansathapakQuestionActivity;
import com.pk.connect.activities.new_login.WebViewActivity;
import com.pk.connect.activities.new_login.YouthcClubQAskedActivity;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YouthClubTest {
    static final String MOBILE = "9876543210";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private MainMenuNewActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "ycm");
        // As on a phone: a dialler and a browser are installed.
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // Without a matching activity, these dial and view starts would have nothing to resolve
        // to.
        install(pm, "com.android.dialer", Intent.ACTION_DIAL, "tel");
        install(pm, "com.android.browser", Intent.ACTION_VIEW, "https");
    }

    private static void install(ShadowPackageManager pm, String pkg, String action, String scheme) {
        ComponentName app = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // Implicit starts carry the default category, so a filter without it would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(app, filter);
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private Fragment openClub() throws Exception {
        // The member flag as the sign-in (EnterOTPActivity) stores it from the stand-in's state.
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_IS_YC_MEMBER, (String) backend.user(MOBILE).get("is_yc_member"));
        Intent intent = new Intent(context, MainMenuNewActivity.class).putExtra("userType", "ycm");
        activity = Robolectric.buildActivity(MainMenuNewActivity.class, intent).setup().get();
        // The club fragment is chosen from the user type reply, so the test waits for that request
        // to appear in the log with status 200.
        Backend.await("user type", () -> backend.log().stream().anyMatch(l -> l.startsWith("GET /getUserType -> 200")));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof NorlaZoNewFragment);
        return shown;
    }

    /** Opens the club as its adhyaksh, taps the bottom navigation item and returns that page's view once loaded. */
    private View page(int item, String tag, int progress) throws Exception {
        // Every page call makes the user adhyaksh again with Patna as district and Danapur as
        // panchayat, before the club opens.
        backend.makeYouthClubAdhyaksh(MOBILE, "Patna", "Danapur");
        Fragment club = openClub();
        club.requireView().findViewById(item).performClick();
        // The tabs are fragments of a ViewPager2 adapter, tagged f followed by their item id, and
        // so f0, f1 and f2 for the home, members and campaign pages. They appear in the club
        // fragment's child manager only after the tab is created.
        Backend.await(tag, () -> club.getChildFragmentManager().findFragmentByTag(tag) != null
                && club.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        View page = club.getChildFragmentManager().findFragmentByTag(tag).requireView();
        // Each tab hides its own progress view once its data is in, and the caller says which view
        // that is.
        Backend.await(tag + " loaded", () -> page.findViewById(progress).getVisibility() == View.GONE);
        return page;
    }

    private String next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Read from the application, so starts from any activity are seen. Intents with a
        // component become its class name; implicit ones become the action and data, for example
        // the dial action followed by tel:9000000001.
        return next == null ? null : next.getComponent() == null ? next.getAction() + " " + next.getDataString() : next.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitForRows(RecyclerView list, int rows) throws Exception {
        // Counts laid-out children, not adapter items, so it waits until the rows are actually on
        // screen.
        Backend.await(rows + " rows", () -> list.getChildCount() == rows);
    }

    @Test public void joinPageDialsTheClubNumber() throws Exception {
        View page = openClub().requireView();
        // No adhyaksh role is set here, so the club opens on the join page.
        Backend.await("join page", () -> page.findViewById(R.id.pb).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.noneYcmmainLayout).getVisibility());
        assertTrue(text(page, R.id.text1).contains("9000000001"));
        page.findViewById(R.id.btnnone).performClick();
        assertEquals(Intent.ACTION_DIAL + " tel:9000000001", next());
    }

    @Test public void memberSwitchesTheTabsByTheBottomNavigation() throws Exception {
        backend.makeYouthClubAdhyaksh(MOBILE, "Patna", "Danapur");
        View club = openClub().requireView();
        assertEquals(View.VISIBLE, club.findViewById(R.id.ycMemberLayout).getVisibility());
        ViewPager2 pages = club.findViewById(R.id.vp);
        int[] items = {R.id.members, R.id.campaign, R.id.home};
        // Members, campaign and home map to pages 1, 2 and 0. Home comes last so the check also
        // covers switching back to the first page.
        int[] expected = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            club.findViewById(items[i]).performClick();
            assertEquals(expected[i], pages.getCurrentItem());
        }
    }

    @Test public void clubHomeStoresTheCardAndOpensItsLinks() throws Exception {
        View home = page(R.id.home, "f0", R.id.pb);
        // The card shows the club id kept in preferences after the home page loads, with a
        // location built from the district.
        String uid = PrefsManager.getInstance().getString(context, PrefsManager.KEY_YC_UID);
        assertEquals("YC Id - " + uid, text(home, R.id.txtYCID));
        assertEquals("Location - Patna Bihar", text(home, R.id.txtlevel));
        assertEquals("Danapur", PrefsManager.getInstance().getString(context, "panchayat_name"));
        assertEquals("Patna", PrefsManager.getInstance().getString(context, "district"));
        home.findViewById(R.id.btnFb).performClick();
        // The first social link ends in the lowercased id, while the next one uses the id as
        // stored.
        assertEquals(Intent.ACTION_VIEW + " https://www.facebook.com/youthclub." + uid.toLowerCase(), next());
        home.findViewById(R.id.btnWt).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://chat.whatsapp.com/" + uid, next());
        home.findViewById(R.id.btnJS).performClick();
        // This group link is keyed by the district name, not the club id.
        assertEquals(Intent.ACTION_VIEW + " https://chat.whatsapp.com/js-Patna", next());
        home.findViewById(R.id.imgycPathshala).performClick();
        assertEquals(PKPathshalaHomeActivity.class.getName(), next());
        home.findViewById(R.id.imgycQuestions).performClick();
        assertEquals(NorlaZoActivity.class.getName(), next());
        // A new member goes on to subscribe: without Play services, the offer to install them.
        ShadowToast.reset();
        home.findViewById(R.id.btnYt).performClick();
        // No toast is expected, only the install offer, since Robolectric has no Play services.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test public void adhyakshAddsAMemberWhoIsListed() throws Exception {
        View members = page(R.id.members, "f1", R.id.pb);
        RecyclerView list = members.findViewById(R.id.rcv);
        // The list starts with one row, the adhyaksh made by page.
        waitForRows(list, 1);
        assertEquals("Patna, Bihar", text(members, R.id.txtycloc));
        members.findViewById(R.id.btnAddMember).performClick();
        ((EditText) members.findViewById(R.id.etName)).setText("Ravi");
        ((EditText) members.findViewById(R.id.etMobileNumber)).setText("9123456780");
        members.findViewById(R.id.btnNext).performClick();
        // Next with a name and a mobile moves on to choosing a role.
        assertEquals(View.VISIBLE, members.findViewById(R.id.AssignRoleLayout).getVisibility());
        members.findViewById(R.id.foundingLayout).performClick();
        members.findViewById(R.id.btnNextAssign).performClick();
        waitForRows(list, 2);
        assertEquals("Ravi", text(list.getChildAt(1), R.id.txtMemberName));
        // The new member is listed second, with the founding role picked above shown as the
        // designation.
        assertEquals("Founding Member", text(list.getChildAt(1), R.id.txtMemberDesg));
        assertEquals(View.VISIBLE, members.findViewById(R.id.allAndAddMembersLayout).getVisibility());
    }

    @Test public void aMemberWithoutANameIsNotSent() throws Exception {
        View members = page(R.id.members, "f1", R.id.pb);
        waitForRows(members.findViewById(R.id.rcv), 1);
        members.findViewById(R.id.btnAddMember).performClick();
        ((EditText) members.findViewById(R.id.etMobileNumber)).setText("9123456780");
        members.findViewById(R.id.btnNext).performClick();
        // With no name, Next stays on the add form, and the log shows no assign request.
        assertEquals(View.GONE, members.findViewById(R.id.AssignRoleLayout).getVisibility());
        assertEquals(View.VISIBLE, members.findViewById(R.id.addMemberLayout).getVisibility());
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/assignMember")));
    }

    @Test public void campaignFilterListsItsCampaignsWhichOpenInTheWebView() throws Exception {
        View campaigns = page(R.id.campaign, "f2", R.id.progressBar);
        RecyclerView list = campaigns.findViewById(R.id.priorityRecyclerView);
        waitForRows(list, 2);
        AutoCompleteTextView filter = campaigns.findViewById(R.id.autoCompleteSelection);
        filter.showDropDown();
        // Idling lets the dropdown fill from its adapter before an entry is picked.
        shadowOf(Looper.getMainLooper()).idle();
        filter.setListSelection(1);
        // Picks the second option, which is expected to narrow the list from two rows to one.
        filter.performCompletion();
        assertEquals("रोज़गार", filter.getText().toString());
        Backend.await("filtered", () -> list.getChildCount() == 1 && "रोज़गार मेला".equals(text(list.getChildAt(0), R.id.txtMemberDesg)));
        list.getChildAt(0).findViewById(R.id.newsLayout).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Campaign", web.getStringExtra("From"));
        // The filtered campaign opens with From set to Campaign and the backend's campaigns/3 URL.
        assertEquals(backend.baseUrl() + "campaigns/3", web.getStringExtra("URL_EXTRA"));
    }

    @Test public void aQuestionSentFromContactIsListedWithTheReplies() throws Exception {
        View home = page(R.id.home, "f0", R.id.pb);
        // The contact item belongs to the bottom navigation outside the tab, hence the search from
        // the root view.
        home.getRootView().findViewById(R.id.contact).performClick();
        Intent contactIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NorlaZoContactActivity.class.getName(), contactIntent.getComponent().getClassName());
        NorlaZoContactActivity contact = Robolectric.buildActivity(NorlaZoContactActivity.class, contactIntent).setup().get();
        ((EditText) contact.findViewById(R.id.etquestion)).setText("पुस्तकालय कब खुलेगा?");
        contact.findViewById(R.id.btn).performClick();
        // peek does not consume the start, so the get below still returns it.
        Backend.await("replies opened", () -> shadowOf(contact).peekNextStartedActivity() != null);
        Intent asked = shadowOf(contact).getNextStartedActivity();
        assertEquals(YouthcClubQAskedActivity.class.getName(), asked.getComponent().getClassName());
        YouthcClubQAskedActivity replies = Robolectric.buildActivity(YouthcClubQAskedActivity.class, asked).setup().get();
        RecyclerView list = replies.findViewById(R.id.rcv);
        waitForRows(list, 1);
        // The replies list shows the stored question with a question prefix.
        assertEquals("प्र. पुस्तकालय कब खुलेगा?", text(list.getChildAt(0), R.id.txtquestion));
        replies.findViewById(R.id.askQuestionBtn).performClick();
        assertEquals(SansathapakQuestionActivity.class.getName(), shadowOf(replies).getNextStartedActivity().getComponent().getClassName());

        // With a question asked, the club's contact item opens the replies.
        activity.finish();
        page(R.id.home, "f0", R.id.pb).getRootView().findViewById(R.id.contact).performClick();
        // Once a question exists, contact goes straight to the replies screen.
        assertEquals(YouthcClubQAskedActivity.class.getName(), next());
    }

    @Test public void menuContactPageDialsTheNumber() throws Exception {
        openClub();
        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.contact, 0);
        Backend.await("contact page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactUsNewFragment);
        Fragment contact = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Backend.await("contact view", () -> contact.getView() != null);
        // The contact page is expected to show the number the backend serves, and the call button
        // to dial it.
        assertTrue(text(contact.requireView(), R.id.text3).contains("+910000000000"));
        contact.requireView().findViewById(R.id.btnnone).performClick();
        assertEquals(Intent.ACTION_DIAL + " tel:+910000000000", next());
    }
}
