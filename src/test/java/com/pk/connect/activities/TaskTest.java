/*
 * Opens the task screen with only a task_id extra and drives each kind of task through it, against
 * a backend that is started and signed in for each test. open returns only after the title is
 * filled, which shows the task has loaded. action reads the label of the button that each test
 * taps or checks. Completion is confirmed on the backend through taskState, by awaiting "1"
 * (completed) or "2" (sent or submitted), and on the screen through labels, toasts, dialogs and
 * stored prefs. The Twitter test sets two system properties and clears them in finally, so later
 * tests do not inherit them.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.Backend;
import com.pk.connect.R;

import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older task screen, opened as the notification list opens it (task_id only): the task is
 * loaded with getTaskList, its button runs the task's action, and the result is sent with
 * updateTaskCompleteService.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class TaskTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        // Signs in with UploadProofTest.MOBILE, so each task state is read back under that number.
        Backend.signIn(backend, context, UploadProofTest.MOBILE, "jsm");
        // what the old hub stores from getProfile, and the old login from its Twitter account
        PrefsManager.getInstance().putString(context, "points_earned", "100");
        PrefsManager.getInstance().putString(context, "level_id", "2");
        // An empty Twitter user name means the Twitter follow test starts with no linked account.
        PrefsManager.getInstance().putString(context, "SESSION_TWITTER_USERNAME", "");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Builds the screen the way the notification list opens it. The method returns only once the
     * title text is non-empty, so a tap never acts on a task that is still loading.
     */
    private static Activity open(Context context, String taskId) throws Exception {
        Intent intent = new Intent(context, TaskActivity.class).putExtra("task_id", taskId);
        // setup() runs create, start and resume, which starts the task request that the await
        // below waits on.
        Activity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_task_title);
        Backend.await("task", () -> title.getText().length() > 0);
        return activity;
    }

    /**
     * The action button's label changes with the task's kind and state, for example Like, Perform
     * or the completed string.
     */
    private static String action(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_social_task_action)).getText().toString();
    }

    @Test public void aShareTaskIsCompletedWhenTheShareSheetReturns() throws Exception {
        // Seeded task 5 is a share task. Its tap opens a chooser for a result rather than
        // finishing in place.
        Activity activity = open(context, "5");
        assertEquals("Share the campaign page", ((TextView) activity.findViewById(R.id.tv_task_title)).getText().toString());
        activity.findViewById(R.id.tv_social_task_action).performClick();
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        // The share is expected to count even though the chooser answers RESULT_CANCELED.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        Backend.await("completed", () -> "1".equals(backend.taskState(UploadProofTest.MOBILE, "5")));
        Backend.await("shown", () -> action(activity).equals(context.getString(R.string.completed)));
        // The 100 points preset in setUp become 120, so this share task is expected to add 20
        // points.
        assertEquals("120", PrefsManager.getInstance().getString(context, "points_earned"));
    }

    @Test public void aFacebookTaskAsksForTheAccountThenCountsOnlyWhenItsScreenSaysDone() throws Exception {
        // addTask creates a follow_facebook task while the test runs and returns its id, so the
        // test does not depend on a seeded task of that kind.
        String id = backend.addTask("default", "follow_facebook", "Follow the campaign page", "https://m.facebook.com/campaign");
        TaskActivity activity = (TaskActivity) open(context, id);
        activity.findViewById(R.id.tv_social_task_action).performClick();
        // With no linked Facebook account, the first tap starts no activity for a result and
        // creates facebookLogin instead.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNotNull(activity.facebookLogin);
        // what the Facebook login stores once the account is linked
        PrefsManager.getInstance().putString(context, "facebook_id", "1001");
        // First a cancelled result and then an OK result comes back from the follow page. The
        // cancelled pass must send no completion, and the final await shows that the OK pass does.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            activity.findViewById(R.id.tv_social_task_action).performClick();
            ShadowActivity.IntentForResult follow = shadowOf(activity).getNextStartedActivityForResult();
            // Once facebook_id is stored, each tap opens WebFacebookFollow with the task's URL in
            // URL_EXTRA.
            assertEquals(WebFacebookFollow.class.getName(), follow.intent.getComponent().getClassName());
            assertEquals("https://m.facebook.com/campaign", follow.intent.getStringExtra("URL_EXTRA"));
            shadowOf(activity).receiveResult(follow.intent, result, null);
            // Idling the main looper runs the work posted from the result before the log is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (result == Activity.RESULT_CANCELED) {
                assertTrue(backend.log().stream().noneMatch(l -> l.contains("/updateTaskCompleteService")));
            }
        }
        Backend.await("completed", () -> "1".equals(backend.taskState(UploadProofTest.MOBILE, id)));
    }

    @Test public void aFacebookLikeTaskAsksForFacebookNotTwitter() throws Exception {
        // Seeded task 2 is a like task labelled Like. Tapping it must start the Facebook login and
        // leave twitterLogin null.
        TaskActivity activity = (TaskActivity) open(context, "2");
        assertEquals("Like", action(activity));
        activity.findViewById(R.id.tv_social_task_action).performClick();
        assertNotNull(activity.facebookLogin);
        assertNull(activity.twitterLogin);
    }

    @Test public void aTwitterFollowSignsInLinksTheAccountAndCounts() throws Exception {
        // twitter.account gives the sign-in its account as id:name, here id 77 and name walker as
        // the assertions below expect. twitter.api.url sends Twitter API calls to the backend
        // under twitter/.
        System.setProperty("twitter.account", "77:walker");
        System.setProperty("twitter.api.url", backend.baseUrl() + "twitter/");
        try {
            TaskActivity activity = (TaskActivity) open(context, "1");
            // No account yet: the first tap loads the Twitter keys, the second signs in and links it.
            activity.findViewById(R.id.tv_social_task_action).performClick();
            Backend.await("keys", () -> activity.twitterLogin != null);
            activity.findViewById(R.id.tv_social_task_action).performClick();
            Backend.await("linked", () -> "walker".equals(PrefsManager.getInstance().getString(context, "SESSION_TWITTER_USERNAME")));
            // The id from twitter.account must reach the account profile that the backend stores.
            assertEquals("77", backend.accountProfile(UploadProofTest.MOBILE).get("twitterId"));
            // With the account linked, the third tap runs the follow. The log shows the follow as
            // a friendships/create call answered with 200.
            activity.findViewById(R.id.tv_social_task_action).performClick();
            Backend.await("done", () -> "Done".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(backend.log().stream().anyMatch(l -> l.endsWith("/twitter/friendships/create.json -> 200")));
            Backend.await("completed", () -> "1".equals(backend.taskState(UploadProofTest.MOBILE, "1")));
        } finally {
            System.clearProperty("twitter.account");
            System.clearProperty("twitter.api.url");
        }
    }

    @Test public void aWhatsappTaskIsNotSentWithoutItsProfilePicture() throws Exception {
        // Task 4 is a WhatsApp task. Tapping upload and then apply without adding a picture must
        // show an alert instead of sending.
        Activity activity = open(context, "4");
        activity.findViewById(R.id.tv_upload_file).performClick();
        activity.findViewById(R.id.tv_apply).performClick();
        // Idles so the alert dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(context.getString(R.string.please_add_whatsapp_profile),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertTrue(backend.log().stream().noneMatch(l -> l.contains("/updateTaskCompleteService")));
    }

    /** Takes a photo for the picker dialog the screen shows, and waits for its upload. */
    private static void uploadProof(Activity activity, BooleanSupplier uploaded) throws Exception {
        // Reuses the photo steps of UploadProofTest. The await idles the main looper on each poll,
        // so upload callbacks posted there run before the condition is checked.
        UploadProofTest.takePhoto(activity);
        Backend.await("upload", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return uploaded.getAsBoolean();
        });
    }

    @Test public void anOfflineTaskSendsItsUploadedPhotoAndThenWaitsForVerification() throws Exception {
        // Seeded task 3 is an offline task, and its button carries the perform label. That button
        // is tapped before the photo picker is opened.
        TaskActivity activity = (TaskActivity) open(context, "3");
        assertEquals(context.getString(R.string.perform), action(activity));
        activity.findViewById(R.id.tv_social_task_action).performClick();
        activity.findViewById(R.id.iv_file_upload).performClick();
        // The first media item gets its URL only after its upload finishes, so a non-null URL
        // marks the upload as done.
        uploadProof(activity, () -> activity.mediaList.get(0).getUrl() != null);
        ((EditText) activity.findViewById(R.id.et_remarks)).setText("Put up near the bus stand");
        activity.findViewById(R.id.tv_apply).performClick();
        // State "2" is what an offline task reaches once it is sent and is still waiting to be
        // verified.
        Backend.await("sent", () -> "2".equals(backend.taskState(UploadProofTest.MOBILE, "3")));
        Backend.await("toast", () -> context.getString(R.string.like_status_will_be_verified_updated).equals(ShadowToast.getTextOfLatestToast()));
        // The media URL is the backend base URL, then uploads/, then the stored name. Stripping
        // both prefixes, so that base + uploads/abc.jpg leaves abc.jpg, gives the name that
        // upload() looks up, and the file must have bytes.
        assertTrue(backend.upload(activity.mediaList.get(0).getUrl().substring(backend.baseUrl().length() + "uploads/".length())).length > 0);

        // The same task is opened with task_type task_pending. The screen is then expected to load
        // it through getPendingTaskList and show the pending label.
        Intent pending = new Intent(context, TaskActivity.class).putExtra("task_id", "3").putExtra("task_type", "task_pending");
        Activity reopened = Robolectric.buildActivity(TaskActivity.class, pending).setup().get();
        Backend.await("pending", () -> action(reopened).equals(context.getString(R.string.under_review)));
        assertTrue(backend.log().stream().anyMatch(l -> l.contains("/getPendingTaskList")));
    }

    @Test public void aDownloadTaskIsProvedFromItsDetailWithAnUploadedPhoto() throws Exception {
        // Task 6 opens its detail screen for a result. The intent it starts is used to build
        // TaskDetailActivity directly.
        Activity list = open(context, "6");
        list.findViewById(R.id.tv_social_task_action).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        assertEquals("Put up the campaign poster", ((TextView) detail.findViewById(R.id.tv_task_description)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_media).getVisibility());
        // The fab adds an attachment slot. Applying before that slot has a file must send nothing.
        detail.findViewById(R.id.iv_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_apply).performClick();
        assertTrue("Submit waits for a file", backend.log().stream().noneMatch(l -> l.contains("/updateTaskCompleteService")));
        RecyclerView slots = detail.findViewById(R.id.rv_attachments);
        slots.getChildAt(0).findViewById(R.id.tv_file_upload).performClick();
        // The first attachment gets a remote path only once its upload has finished.
        uploadProof(detail, () -> detail.attachments.get(0).getRemotePath() != null);
        detail.findViewById(R.id.tv_apply).performClick();
        Backend.await("submitted", () -> "2".equals(backend.taskState(UploadProofTest.MOBILE, "6")));
        Backend.await("listed", () -> ((RecyclerView) detail.findViewById(R.id.rv_submitted_files)).getAdapter().getItemCount() == 1);
        // Going back after submitting must hand RESULT_OK to the screen that opened the detail.
        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
