/*
 * Drives the main menu screen under Robolectric against a backend started fresh for each test and
 * stopped afterwards. Each test signs in a "jsm" user, opens MainMenuNewActivity with that user
 * type, and waits for the user-type request to succeed before acting. The tests then work the
 * navigation drawer, its header, the live button, the logout dialog and the back key. They check
 * which fragment fills the container, the screen title, stored preferences and which activity is
 * started next.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.new_login_flow.SendMobileNumberActivity;

import app.common.PrefsManager;
import backend.BackendStandIn;
import norlazo.ContactUsNewFragment;
import norlazo.NorlaZoNewFragment;
import norlazo.PKLiveFragment;
import norlazo.PKSocialFragment;
import norlazo.SansathapakSadasyaFragment;
import norlazo.SupporterFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Package-visible so ProfileTest signs in the same number; the drawer header is expected to
     * show it after a "+91 " prefix.
     */
    static final String MOBILE = "9876543210";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private MainMenuNewActivity activity;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        Intent intent = new Intent(context, MainMenuNewActivity.class).putExtra("userType", "jsm");
        activity = Robolectric.buildActivity(MainMenuNewActivity.class, intent).setup().get();
        // Tests start only once the backend log holds a successful GET /getUserType, so no check
        // races the menu's first request.
        Backend.await("user type", () -> backend.log().stream().anyMatch(l -> l.startsWith("GET /getUserType -> 200")));
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private NavigationView drawer() {
        return activity.findViewById(R.id.navView);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Peeks at the next started activity without taking it from the queue, so a test can still
     * read that same intent afterwards; returns null when nothing was started.
     */
    private static String next(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test public void drawerSwitchesTheSectionsAndContact() throws Exception {
        assertTrue(shown() instanceof SansathapakSadasyaFragment);
        // items and pages are parallel arrays, so tapping items[i] must show pages[i]. The last
        // entry returns to the founder section shown at launch, so the loop also covers switching
        // back to the starting page.
        int[] items = {R.id.ycm, R.id.supporter, R.id.pkSocial, R.id.pkLive, R.id.contact, R.id.jsm};
        Class<?>[] pages = {NorlaZoNewFragment.class, SupporterFragment.class, PKSocialFragment.class,
                PKLiveFragment.class, ContactUsNewFragment.class, SansathapakSadasyaFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Clears toasts left by the previous section so each pass starts without them.
            ShadowToast.reset();
            drawer().getMenu().performIdentifierAction(items[i], 0);
            Class<?> page = pages[i];
            // Waiting for isResumed as well as the type keeps the checks below off a fragment that
            // is still being attached.
            Backend.await(page.getSimpleName(), () -> page.isInstance(shown()) && shown().isResumed());
            if (page == SansathapakSadasyaFragment.class) {
                // A non-member's founder section is the join page.
                assertEquals(View.VISIBLE, shown().requireView().findViewById(R.id.noneYcmmainLayout).getVisibility());
            } else if (page == NorlaZoNewFragment.class) {
                // A non-member's youth-club section is its join page.
                Backend.await("join page", () -> shown().requireView().findViewById(R.id.pb).getVisibility() == View.GONE);
                // The join layout is checked only after the progress bar pb is gone.
                assertEquals(View.VISIBLE, shown().requireView().findViewById(R.id.noneYcmmainLayout).getVisibility());
            }
            // The activity title follows the tapped menu item's title, and that item is left
            // checked.
            assertEquals(drawer().getMenu().findItem(items[i]).getTitle().toString(), activity.getTitle().toString());
            assertTrue(drawer().getMenu().findItem(items[i]).isChecked());
            // Each section page is handed whether the menu was opened from a notification.
            if (page != ContactUsNewFragment.class) {
                // getBoolean falls back to true here, so the assertion passes only when the
                // argument was put explicitly as false; ContactUsNewFragment is not checked for
                // this argument.
                assertFalse(shown().requireArguments().getBoolean("is_from_notification", true));
            }
        }
        // Opening the menu as "jsm" leaves that type in the legacy user-type preference.
        assertEquals("jsm", PrefsManager.getInstance().getString(context, PrefsManager.KEY_USER_TYPE_LEGACY));
        // A second menu opened with is_from_notification set to true must hand true to the first
        // fragment it shows.
        MainMenuNewActivity pushed = Robolectric.buildActivity(MainMenuNewActivity.class, new Intent(context, MainMenuNewActivity.class)
                .putExtra("userType", "jsm").putExtra("is_from_notification", true)).setup().get();
        assertTrue(pushed.getSupportFragmentManager().findFragmentById(R.id.container).requireArguments().getBoolean("is_from_notification"));
    }

    @Test public void liveButtonOpensTheLivePageWhenNoSessionIsOn() throws Exception {
        activity.findViewById(R.id.pkLiveLayout).performClick();
        Backend.await("live page", () -> shown() instanceof PKLiveFragment);
        // Tapping the live layout while no session is running shows PKLiveFragment with the title
        // "PK Live".
        assertEquals("PK Live", activity.getTitle().toString());
    }

    @Test public void headerOpensProfileForAResult() throws Exception {
        View header = drawer().getHeaderView(0);
        assertEquals("+91 " + MOBILE, ((TextView) header.findViewById(R.id.tvPhoneNo)).getText().toString());
        header.performClick();
        ShadowActivity.IntentForResult profile = shadowOf(activity).getNextStartedActivityForResult();
        // Clicking the header is expected to start ProfileActivity.
        assertEquals(ProfileActivity.class.getName(), profile.intent.getComponent().getClassName());
    }

    @Test public void logoutClearsTheSessionAndAsksForTheNumber() throws Exception {
        drawer().getMenu().performIdentifierAction(R.id.logout, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cvYIPLogoutYes).performClick();
        assertEquals(SendMobileNumberActivity.class.getName(), next(activity));
        // next() only peeked, so this call takes the same SendMobileNumberActivity intent to read
        // its flags.
        int flags = shadowOf(activity).getNextStartedActivity().getFlags();
        // Masking with both flags ignores any others the intent carries; NEW_TASK and CLEAR_TASK
        // must both be set, so the number screen starts in a cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Confirming logout must remove the access token and reset the login flag.
        assertNull(PrefsManager.getInstance().getString(context, PrefsManager.KEY_ACCESS_TOKEN));
        assertFalse(PrefsManager.getInstance().getBoolean(context, PrefsManager.KEY_IS_LOGIN));
    }

    @Test public void backReturnsToSectionChoice() throws Exception {
        activity.onBackPressed();
        // The back key from the menu starts MainUserTypeActivity.
        assertEquals(MainUserTypeActivity.class.getName(), next(activity));
    }
}
