/*
 * Exercises MainMenuActivity, the drawer-based menu, against a fresh backend. setUp signs in,
 * saves a name and birth date through the app's own API client so the backend holds a profile, and
 * then builds the activity once into controller, which menu and text read from. tapRow opens the
 * drawer and clicks a row by its adapter position. The remaining tests recreate the activity to
 * read the header, post local broadcasts to raise pop-ups, link an account named by a system
 * property, and log out to check the restart intent.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.models.tasksresponse.RESULT;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.PrefsManager;
import backend.BackendStandIn;
import home.HomeFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The older main menu: the profile in the drawer's header, the drawer's pages, the pushed pop-ups, logout. */
@RunWith(RobolectricTestRunner.class)
public class OldMainMenuTest {
    private static final String MOBILE = "9876500031";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainMenuActivity> controller;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        HashMap<String, String> profile = new HashMap<>();
        profile.put("full_name", "Asha Verma");
        profile.put("dob", "1990-05-01");
        // Sent synchronously with execute before the activity is built, so the profile already
        // exists on the backend when the menu starts.
        ApiClient.createService(context, ApiInterface.class).profileUpdate(profile).execute();
        // menu() reads only this controller's activity; the account-linking test builds a separate
        // activity of its own.
        controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private MainMenuActivity menu() {
        return controller.get();
    }

    private String text(int id) {
        return ((TextView) menu().findViewById(id)).getText().toString();
    }

    /** Taps the drawer's row at this place in the list. */
    private void tapRow(int position) throws Exception {
        // The drawer is opened first. Scrolling to the row and waiting for its view holder is
        // needed because an off-screen row has no view to click. Idling the main looper afterwards
        // runs the work the click posted, such as a page change, before the caller asserts.
        menu().findViewById(R.id.iv_left_icon).performClick();
        RecyclerView list = menu().findViewById(R.id.list);
        list.scrollToPosition(position);
        Backend.await("menu row", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the fetched name has been stored in preferences, then recreates the activity so
     * the header is built again after that; the number shown is the signed-in one.
     */
    @Test public void theFetchedProfileFillsTheDrawerHeader() throws Exception {
        Backend.await("profile stored", () -> "Asha Verma".equals(PrefsManager.getInstance().getString(context, "user_name")));
        controller.recreate();
        assertEquals("Asha Verma", text(R.id.user_name));
        assertEquals(MOBILE, text(R.id.mobile_number));
    }

    @Test public void aTwitterAccountSignedInAtTheStartIsLinkedToTheProfile() throws Exception {
        // Set before the activity is built and cleared in finally, so it cannot affect other
        // tests. The checks after the wait show that 78 is taken as the id and asha_v as the
        // username, both on the backend profile and in preferences.
        System.setProperty("twitter.account", "78:asha_v");
        try {
            Robolectric.buildActivity(MainMenuActivity.class).setup();
            Backend.await("linked", () -> "asha_v".equals(PrefsManager.getInstance().getString(context, "SESSION_TWITTER_USERNAME")));
            assertEquals("78", backend.accountProfile(MOBILE).get("twitterId"));
            assertEquals("78", PrefsManager.getInstance().getString(context, "TWITTER_SESSION_ID"));
        } finally {
            System.clearProperty("twitter.account");
        }
    }

    @Test public void drawerRowsOpenTheirPagesAndLogoutSignsOut() throws Exception {
        // The menu starts on HomeFragment; rows 1 and 5 then swap in pages whose title view shows
        // the profile and rewards strings.
        assertTrue(menu().getCurrentFragment() instanceof HomeFragment);
        tapRow(1);
        assertEquals(context.getString(R.string.old_hub_profile), text(R.id.tv_page_title));
        tapRow(5);
        assertEquals(context.getString(R.string.old_hub_rewards), text(R.id.tv_page_title));
        // The row above the spacer is the explainer video (entry 10), not logout (entry 9).
        tapRow(9);
        assertEquals(FullScreenImageVideoActivity.class.getName(), shadowOf(menu()).getNextStartedActivity().getComponent().getClassName());
        // Row 9 must not bring up the logout dialog: either no dialog exists yet or the latest one
        // is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // Row 11 is logout. It shows a confirm dialog, and Yes clears the stored access token and
        // restarts through ProcessPhoenix with VerifyMobileNumberActivity as the first intent.
        tapRow(11);
        Dialog logout = ShadowDialog.getLatestDialog();
        assertTrue(logout.isShowing());
        logout.findViewById(R.id.cvYIPLogoutYes).performClick();
        assertEquals("", PrefsManager.getInstance().getString(context, PrefsManager.KEY_ACCESS_TOKEN));
        Intent rebirth = shadowOf(menu()).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), rebirth.getComponent().getClassName());
        ArrayList<Intent> next = rebirth.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(VerifyMobileNumberActivity.class.getName(), next.get(0).getComponent().getClassName());
    }

    @Test public void pushedPopUpsShowTheirDialogs() throws Exception {
        // A popup broadcast with a title and message adds a DialogFragment tagged PopUpFragment;
        // the wait also requires its view, so the message text can then be read.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("popup")
                .putExtra("title", "Rally today").putExtra("message", "Meet at noon"));
        Backend.await("pop-up", () -> menu().getSupportFragmentManager().findFragmentByTag("PopUpFragment") != null
                && menu().getSupportFragmentManager().findFragmentByTag("PopUpFragment").getView() != null);
        DialogFragment popUp = (DialogFragment) menu().getSupportFragmentManager().findFragmentByTag("PopUpFragment");
        assertTrue(popUp.requireDialog().isShowing());
        assertEquals("Meet at noon", ((TextView) popUp.requireView().findViewById(R.id.tv_message)).getText().toString());
        popUp.dismiss();

        // The task is built with Jackson and sent in a task_pop_up broadcast as the task extra.
        // The resulting dialog shows its title, and its open button returns the menu to a
        // HomeFragment whose type argument is task_pop_up.
        RESULT task = new com.fasterxml.jackson.databind.ObjectMapper().readValue(
                "{\"task_id\":\"7\",\"task_title\":\"Share the video\",\"task_description\":\"Post it today\"}", RESULT.class);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("task_pop_up").putExtra("task", task));
        // LocalBroadcastManager delivers through the main looper, so idling it lets the task
        // dialog appear before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Share the video", ((TextView) dialog.findViewById(R.id.tv_task_title)).getText().toString());
        dialog.findViewById(R.id.btn_open_task).performClick();
        Backend.await("feed", () -> menu().getCurrentFragment() instanceof HomeFragment
                && "task_pop_up".equals(menu().getCurrentFragment().getArguments().getString("type")));
    }
}
