/*
 * Tests WalletTransactionsActivity against a backend seeded in setUp with twelve transactions for
 * one member: eleven earn entries of 10 points and one redeem of 50. The activity is built in
 * setUp after the seeding, so each test starts from the list's first fetch. The first page shows
 * 10 rows, scrolling to the end brings in the other 2, and the redeemed filter leaves only the
 * redeem row, shown as -50. The third test reads the rewards-list response directly and checks
 * that the bank account arrives encoded but reads back plain through UserDataModel.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertNotEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pk.connect.models.walletmodel.USERINFO;
import com.pk.connect.models.walletmodel.UserDataModel;
import com.pk.connect.models.walletmodel.WALLETDETAIL;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import java.util.HashMap;
import org.json.JSONObject;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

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

/** Wallet transactions: pages from the stand-in as the list scrolls, and the filter sheet's status. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String MOBILE = "9876500015";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();
    private WalletTransactionsActivity activity;
    private RecyclerView list;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        // Eleven earn entries, with day numbers 11 to 21 from 10 + i, so every day keeps two
        // digits.
        for (int i = 1; i <= 11; i++) {
            backend.addWalletTransaction(MOBILE, "Task " + i, "earn", 10, "2026-11-" + (10 + i) + " 10:00:00");
        }
        // The redeem makes twelve entries in total: a full first page of 10 plus 2 more.
        backend.addWalletTransaction(MOBILE, "Paid out", "redeem", 50, "2026-11-30 09:00:00");
        // The activity is built only after all entries exist, so its first fetch sees the full
        // set.
        activity = Robolectric.buildActivity(WalletTransactionsActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_transactions);
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Backend.await("first page", () -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the content reaches the end of the list, which should load the second
        // page: 10 + 2 = 12.
        list.scrollBy(0, 100000);
        Backend.await("second page", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test public void theRedeemedFilterNarrowsTheList() throws Exception {
        Backend.await("first page", () -> list.getAdapter().getItemCount() == 10);
        View filter = activity.findViewById(R.id.iv_right_icon);
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.performClick();
        // The sheet is reached through the behavior attached to its container, and the test waits
        // for it to expand before using its options.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet_container));
        Backend.await("filter open", () -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        activity.findViewById(R.id.rb_redeemed).performClick();
        // The redeemed option is chosen first and then applied; the list is expected to shrink to
        // the single redeem row.
        activity.findViewById(R.id.tv_apply).performClick();
        Backend.await("filtered", () -> list.getAdapter().getItemCount() == 1);
        // Measure and layout are done by hand so that getChildAt(0) is a laid-out row to read
        // from.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("-50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_transaction_points)).getText().toString());
    }

    /** The payout details go out encrypted and read back plain through the wallet's user model. */
    @Test public void thePayoutDetailsRoundTripThroughTheCipher() throws Exception {
        backend.setPayout(MOBILE, "123456789012", "member@upi");
        // Calls the rewards-list endpoint directly through ApiClient with an empty parameter map,
        // and execute makes the call synchronous.
        String body = ApiClient.createService(context, ApiInterface.class).getRewardsList(new HashMap<>()).execute().body().string();
        USERINFO info = new ObjectMapper().readValue(new JSONObject(body).getJSONObject("USERINFO").toString(), USERINFO.class);
        // The raw field must differ from the plain account number, which shows it was encoded in
        // the response.
        assertNotEquals("123456789012", info.getBankAccount());
        UserDataModel user = new UserDataModel(info, new WALLETDETAIL());
        // UserDataModel's getters turn the encoded fields back into the plain account number and
        // UPI address.
        assertEquals("123456789012", user.getBankAccount());
        assertEquals("member@upi", user.getUpiAddress());
    }
}
