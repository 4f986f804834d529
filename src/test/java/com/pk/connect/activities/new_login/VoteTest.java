/*
 * Drives VoteActivity and AddVoteActivity against a backend signed in as jsm, with the mobile
 * taken from SansathapakSadasyaFragmentTest. openPoll builds the poll list, clicks the row at a
 * position, builds the AddVoteActivity from the intent that click started, and waits for its
 * progress bar to hide. The tests vote on the first poll's options and on the second poll's
 * candidates, then reopen each poll to read the counts the backend now returns. One test also
 * opens a poll from a push intent that carries no poll.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import backend.BackendStandIn;
import norlazo.SansathapakSadasyaFragmentTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VoteTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, SansathapakSadasyaFragmentTest.MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Opens the polls and taps the page at the position; returns the poll screen it starts. */
    private AddVoteActivity openPoll(int position) throws Exception {
        VoteActivity pages = Robolectric.buildActivity(VoteActivity.class).setup().get();
        RecyclerView list = pages.findViewById(R.id.cvVote);
        // The adapter appears only after the listing replies, and a row's holder exists only once
        // it is laid out, so both conditions are awaited.
        Backend.await("pages", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.newsLayout).performClick();
        Intent poll = shadowOf(pages).getNextStartedActivity();
        assertEquals(AddVoteActivity.class.getName(), poll.getComponent().getClassName());
        // Robolectric only records the started intent, so the poll screen is built here from that
        // same intent.
        AddVoteActivity activity = Robolectric.buildActivity(AddVoteActivity.class, poll).setup().get();
        // A hidden progress bar means the poll's details have loaded.
        Backend.await("poll", () -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return activity;
    }

    private String text(AddVoteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A poll push carries no vote type; the listing it gets holds no poll, and the screen stays up. */
    @Test public void pollOpenedFromAPushWithNoPollShowsNoOptions() throws Exception {
        Intent push = new Intent(context, AddVoteActivity.class).putExtra("is_from_notification", true);
        AddVoteActivity activity = Robolectric.buildActivity(AddVoteActivity.class, push).setup().get();
        Backend.await("poll", () -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // With only is_from_notification set, the load ends with an empty options layout and no
        // error.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.optionsLayout)).getChildCount());
    }

    @Test public void voteCountsOnceAndTheResultShows() throws Exception {
        AddVoteActivity activity = openPoll(0);
        ViewGroup options = activity.findViewById(R.id.optionsLayout);
        // The first poll has three options.
        assertEquals(3, options.getChildCount());
        activity.findViewById(R.id.titleText).performClick();
        // titleText acts as the submit control: with no option chosen it only raises this toast.
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast());
        // The option at index 1 is the one whose count shows in answerFourText after reopening.
        options.getChildAt(1).performClick();
        activity.findViewById(R.id.titleText).performClick();
        Backend.await("popup closes the screen", activity::isFinishing);

        AddVoteActivity again = openPoll(0);
        assertEquals("1", text(again, R.id.answerFourText));
        // On reopen the submit control is hidden, so a user who has voted sees the result instead.
        assertEquals(View.GONE, again.findViewById(R.id.titleText).getVisibility());
        // A second vote by the same user is refused and does not count.
        assertEquals(409, (int) new com.google.gson.Gson().fromJson(ApiClient.createService(context, ApiInterface.class)
                .sendvoteByJsMember("13", "1").execute().body().string(), com.google.gson.JsonObject.class).get("status").getAsInt());
        // Reopening still reads 1, which shows the refused second vote added nothing.
        assertEquals("1", text(openPoll(0), R.id.answerFourText));
    }

    @Test public void candidateIsChosenFromItsDetails() throws Exception {
        AddVoteActivity activity = openPoll(1);
        // The second poll is a candidate poll: cardTwo shows, and each candidate row in
        // extraLayout starts collapsed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardTwo).getVisibility());
        ViewGroup candidates = activity.findViewById(R.id.extraLayout);
        View second = candidates.getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.descLayout).getVisibility());
        // Tapping a row's title expands it, and the expanded details hold the name and the vote
        // button.
        second.findViewById(R.id.titleLayout).performClick();
        assertEquals("राम कुमार", ((TextView) second.findViewById(R.id.txtUserName)).getText().toString());
        second.findViewById(R.id.btnVote).performClick();
        Backend.await("popup closes the screen", activity::isFinishing);
        // After reopening, the vote for this candidate appears as 1 in answerFiveText.
        assertEquals("1", text(openPoll(1), R.id.answerFiveText));
    }
}
