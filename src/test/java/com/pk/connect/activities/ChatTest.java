/*
 * Walks the help chat from a category, to one of its questions, to a typed answer. Before each tap
 * it waits for the list size the backend should give, and at the end it checks that the answer was
 * stored and thanked. Rows are found by their text, not their position.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

/** Help chat: categories from the stand-in, a category's questions, and a typed answer stored. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String MOBILE = "9876500014";
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Lays the list out at a fixed 1080x1920 px so the RecyclerView creates child views for its
     * items, then clicks the first row whose text matches. If no row matches, the test fails and
     * names the text.
     */
    private static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // contentEquals compares characters with whatever CharSequence the row shows, so spans
            // in that text do not affect the match.
            if (text.contentEquals(row.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test public void aQuestionOfACategoryIsAnsweredAndStored() throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        RecyclerView chat = activity.findViewById(R.id.chat_list);
        // Four categories are expected from the backend. Tapping before they arrive would find no
        // row.
        Backend.await("categories", () -> chat.getAdapter().getItemCount() == 4);
        tapRow(chat, "Membership");
        RecyclerView questions = activity.findViewById(R.id.qa_list);
        Backend.await("questions", () -> questions.getAdapter().getItemCount() == 2);
        tapRow(questions, "Where is my member id?");
        // Choosing a question must reveal the input area for an answer.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.input_layout).getVisibility());
        ((EditText) activity.findViewById(R.id.et_type)).setText("It is not on my card");
        activity.findViewById(R.id.ivSend).performClick();
        // The typed text must appear in the backend's chat answers under the key M2.
        Backend.await("answer stored", () -> "It is not on my card".equals(backend.chatAnswers().get("M2")));
        Backend.await("thanks", () -> activity.getString(R.string.thank_you_feedback).equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the input is cleared for the next message.
        assertTrue(((EditText) activity.findViewById(R.id.et_type)).getText().toString().isEmpty());
    }
}
