package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;

import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

/** The comments of a news item: add (an empty one refused), reply, edit, react and delete. */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentTest {
    private static final String MOBILE = "9876500022";
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;
    private NewsCommentActivity activity;
    private RecyclerView list;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, MOBILE, "jsm");
        // A registered and verified user of the older flow, as VerifyOtpRegisteredActivity leaves it:
        // the screen then asks for no registration or demographic details.
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_USER_ID, (String) backend.user(MOBILE).get("user_id"));
        PrefsManager.getInstance().putString(context, "login_type", "1");
        PrefsManager.getInstance().putString(context, "register_verify", "0");
        // The screen is opened only after the prefs are written, since it reads them when it
        // starts.
        activity = open();
        list = activity.findViewById(R.id.rv_comments);
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    private NewsCommentActivity open() {
        // News id "1" is the key the tests later pass to backend.newsCommentTexts.
        Intent intent = new Intent(context, NewsCommentActivity.class).putExtra("news_id", "1").putExtra("news_title", "Campaign reaches 500 villages");
        return Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
    }

    private View row(RecyclerView list, int position) {
        // Measures the list and lays it out at a fixed 1080 by 1920, so newly bound rows exist as
        // children before getChildAt reads them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_comment_text)).getText().toString();
    }

    /**
     * Types the text into the screen's main input and taps send; an edit started from the options
     * dialog is also completed through here.
     */
    private void send(String comment) {
        ((EditText) activity.findViewById(R.id.et_comment)).setText(comment);
        activity.findViewById(R.id.btn_send).performClick();
    }

    @Test public void aUserWhoseAddressIsUncheckedIsAskedToFillItAndGoesOnToTheCheck() throws Exception {
        // With register_verify set to "1", a newly opened screen shows a popup asking for the
        // address. Its Fill Now button requests an OTP and opens VerifyOtpRegisteredActivity.
        PrefsManager.getInstance().putString(context, "register_verify", "1");
        NewsCommentActivity unchecked = open();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btnFillNow).performClick();
        Backend.await("address check", () -> shadowOf(unchecked).peekNextStartedActivity() != null);
        assertEquals(VerifyOtpRegisteredActivity.class.getName(), shadowOf(unchecked).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(backend.lastOtp(MOBILE));
    }

    @Test public void anEmptyCommentIsRefusedAndATypedOneIsListed() throws Exception {
        Backend.await("the empty list", () -> activity.findViewById(R.id.tv_no_comments).getVisibility() == View.VISIBLE);
        // Text of spaces only counts as empty: the screen shows the validation toast and nothing
        // reaches the server.
        send("   ");
        assertEquals(activity.getString(R.string.comment_text_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.newsCommentTexts("1").isEmpty());

        send("Great work");
        Backend.await("the comment", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Great work", text(list, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_comments).getVisibility());
        assertEquals(List.of("Great work"), backend.newsCommentTexts("1"));
    }

    @Test public void aCommentIsRepliedToEditedLikedAndDeleted() throws Exception {
        Backend.await("the empty list", () -> activity.findViewById(R.id.tv_no_comments).getVisibility() == View.VISIBLE);
        send("Great work");
        Backend.await("the comment", () -> list.getAdapter().getItemCount() == 1);

        // Tapping reply on a row opens a dialog with reply, edit and other options; the reply
        // becomes the second row.
        row(list, 0).findViewById(R.id.tv_comment_reply).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        ((EditText) options.findViewById(R.id.et_reply)).setText("Thank you");
        options.findViewById(R.id.btn_reply).performClick();
        Backend.await("the reply", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Thank you", text(list, 1));

        row(list, 0).findViewById(R.id.tv_comment_reply).performClick();
        // Edit copies the comment into the main input, and sending then replaces that comment
        // rather than adding a new one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit).performClick();
        EditText input = activity.findViewById(R.id.et_comment);
        assertEquals("Great work", input.getText().toString());
        send("Great work, all of you");
        Backend.await("the edit", () -> text(list, 0).equals("Great work, all of you"));
        assertEquals(List.of("Great work, all of you", "Thank you"), backend.newsCommentTexts("1"));

        // Row 1 is the reply. The like is checked on a newly opened screen, so the filled heart
        // must come from the server's data, not from local state.
        row(list, 1).findViewById(R.id.iv_comment_like).performClick();
        Backend.await("the like", () -> backend.log().stream().anyMatch(l -> l.startsWith("POST /likeNewsComment -> 200")));
        RecyclerView reopened = open().findViewById(R.id.rv_comments);
        Backend.await("the list again", () -> reopened.getAdapter().getItemCount() == 2);
        assertEquals(R.drawable.ic_vector_filled_heart, org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) row(reopened, 1).findViewById(R.id.iv_comment_like)).getDrawable()).getCreatedFromResId());

        // Confirming the delete on the first comment empties the list and the server, so its reply
        // goes with it.
        row(list, 0).findViewById(R.id.tv_comment_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await("the delete", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_comments).getVisibility());
        assertTrue(backend.newsCommentTexts("1").isEmpty());
    }
}
