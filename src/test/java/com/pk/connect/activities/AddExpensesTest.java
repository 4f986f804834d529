/*
 * Fills the add-expenses form as a user would and submits it: a date from the picker, a task from
 * a dropdown, and two items, the first with a photo uploaded to the backend. It then checks the
 * claim the backend stored. The fixed 360x640 dp screen gives the lists a size to lay their rows
 * out in, so the rows can be reached through getChildAt. Main-looper work is flushed with idle()
 * between steps and inside each await, so posted callbacks run while the test waits.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;

import java.util.List;
import java.util.Map;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AddExpensesTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, UploadProofTest.MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Runs the tasks queued on the main looper, such as work posted after a click or a reply.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void anItemWithAnImageIsSubmittedUnderTheChosenTask() throws Exception {
        Activity activity = Robolectric.buildActivity(AddExpensesActivity.class, new Intent(context, AddExpensesActivity.class)).setup().get();
        activity.findViewById(R.id.et_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 7 is August. The claim is therefore expected
        // to carry 2025-08-20.
        picker.updateDate(2025, 7, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        activity.findViewById(R.id.et_campaign_title).performClick();
        // The task dropdown is a PopupWindow that may appear only after the tasks arrive, so the
        // test polls for it and idles the looper on each check.
        Backend.await("tasks", () -> {
            idle();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        ListView tasks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_more_option);
        // Item 1 is the second task. The claim below is expected to carry task_id 2 and that
        // task's Hindi title.
        shadowOf(tasks).performItemClick(1);

        ((EditText) activity.findViewById(R.id.et_particular)).setText("Banners");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("250");
        RecyclerView images = activity.findViewById(R.id.rv_images);
        // Only the first image row is used. Its upload counts as done once the file-name text ends
        // with "uploaded".
        images.getChildAt(0).findViewById(R.id.tv_file_upload).performClick();
        UploadProofTest.takePhoto(activity);
        Backend.await("upload", () -> {
            idle();
            return ((TextView) images.getChildAt(0).findViewById(R.id.tv_file_name)).getText().toString().endsWith("uploaded");
        });
        // Each tap of add moves the current particular and amount into rv_expenses. The newest
        // item is shown first, so Tea is row 0 and Banners is row 1.
        activity.findViewById(R.id.tv_add).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.et_particular)).setText("Tea");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("40");
        activity.findViewById(R.id.tv_add).performClick();
        idle();
        RecyclerView added = activity.findViewById(R.id.rv_expenses);
        assertEquals(2, added.getChildCount());
        assertEquals("Tea", ((TextView) added.getChildAt(0).findViewById(R.id.tv_particular)).getText().toString());
        assertEquals("Banners", ((TextView) added.getChildAt(1).findViewById(R.id.tv_particular)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        Backend.await("submitted", () -> {
            idle();
            return activity.isFinishing();
        });

        Map<String, Object> claim = backend.expenseClaims(UploadProofTest.MOBILE).get(0);
        assertEquals("2025-08-20", claim.get("campaign_date"));
        assertEquals("हर बच्चा स्कूल में", claim.get("campaign_title"));
        assertEquals("2", claim.get("task_id"));
        // The total adds up the items, 250 + 40 = 290.0, and is read back as a double. The stored
        // items keep the screen's order, so Banners is at index 1.
        assertEquals(290.0, claim.get("total"));
        Map<?, ?> item = (Map<?, ?>) ((List<?>) claim.get("items")).get(1);
        assertEquals("Banners", item.get("particular"));
        String url = (String) item.get("media_url");
        // media_url starts with baseUrl() plus "uploads/". Stripping that prefix gives the key,
        // and the bytes stored under that key must not be empty.
        assertTrue(backend.upload(url.substring((backend.baseUrl() + "uploads/").length())).length > 0);
    }
}
