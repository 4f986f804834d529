/*
 * A signed-in member opens the suggestion form from the main menu's suggest icon, sends a
 * suggestion, and then finds it listed on JSSuggestedActivity, whose ask button opens the form
 * again. Robolectric only records the activities that are started, so each screen is built by hand
 * from the intent that was captured.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class JSSuggestionTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, SansathapakSadasyaFragmentTest.MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    @Test public void suggestionIsSentAndListed() throws Exception {
        MainMenuNewActivity menu = SansathapakSadasyaFragmentTest.openAsMember(backend, context);
        // The click only records the start, so the form is built from that intent to carry the
        // same extras.
        menu.findViewById(R.id.imgsuggest).performClick();
        Intent form = shadowOf(menu).getNextStartedActivity();
        assertEquals(JSSuggestionActivity.class.getName(), form.getComponent().getClassName());
        JSSuggestionActivity activity = Robolectric.buildActivity(JSSuggestionActivity.class, form).setup().get();
        ((EditText) activity.findViewById(R.id.etquestion)).setText("हर गाँव में पुस्तकालय हो");
        // Sending is asynchronous; the popup shown afterwards closes the screen, so the test waits
        // for it to finish.
        activity.findViewById(R.id.btn).performClick();
        Backend.await("popup closes the screen", activity::isFinishing);

        // The list screen is built only after the send, so its fetch includes the new suggestion.
        JSSuggestedActivity list = Robolectric.buildActivity(JSSuggestedActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcv);
        // Waits for exactly one row and for its holder to be bound, so its text can be read.
        Backend.await("listed", () -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("हर गाँव में पुस्तकालय हो", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtquestion)).getText().toString());
        // The ask button on the list must lead back to the suggestion form.
        list.findViewById(R.id.askQuestionBtn).performClick();
        assertEquals(JSSuggestionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
