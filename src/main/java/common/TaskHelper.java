package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.pk.connect.R;
import com.pk.connect.activities.ComposeActivity;
import com.pk.connect.activities.ComposeAgainActivity;
import com.pk.connect.activities.MapLocationActivity;
import com.pk.connect.activities.TaskDetailActivity;
import com.pk.connect.activities.WebFacebookFollow;
import com.pk.connect.activities.WebFacebookLike;
import com.pk.connect.activities.WebViewActivity;
import com.pk.connect.models.tasksresponse.RESULT;
import com.twitter.sdk.android.core.TwitterCore;

import app.common.PrefsManager;
import config.UploadConfig;
import listeners.PhotoPicker;
import listeners.SocialLoginListener;
import listeners.TaskUpdateListener;
import listeners.UploadTypeListener;
import listeners.VideoPicker;

/**
 * Runs a task's action by its type and action: the Twitter and Facebook tasks open their web
 * screens (once the account is linked, else the SocialLoginListener is asked to sign in), a
 * location task the map, a share task the share sheet, proof tasks the upload sheet
 * (UploadTypeListener), download tasks the task detail, the rest the task's page. onActivityResult
 * tells the TaskUpdateListener once the action came back done.
 */
public class TaskHelper {
    /** Screens that answer RESULT_OK only when the action was seen done. */
    public static final int REQUEST_SOCIAL = 6101;
    /** Screens whose return counts as done (the share sheet, the task's page). */
    public static final int REQUEST_OPEN = 6102;
    /** The task detail, which submits the task itself. */
    public static final int REQUEST_DETAIL = 6103;

    public static int getTaskTypeIcon(String type) {
        switch (type == null ? "" : type.toLowerCase()) {
            case "twitter":
                return R.drawable.ic_home_twitter;
            case "facebook":
                return R.drawable.ic_home_facebook;
            case "whatsapp":
                return R.drawable.ic_whatsapp_task;
            case "youtube":
                return R.drawable.ic_youtube_tasks;
            case "offline":
                return R.drawable.ic_form_tasks;
            default:
                return R.drawable.ic_info;
        }
    }

    /** WhatsApp and Instagram tasks prove a set profile picture; offline video tasks a video; the rest photos. */
    public static UploadConfig.Type getUploadType(RESULT task) {
        String type = task.getTaskType() == null ? "" : task.getTaskType().toLowerCase();
        if (type.contains("whatsapp") || "upload_whatsapp".equalsIgnoreCase(task.getAction())) {
            return UploadConfig.Type.WHATSAPP_SET_DP;
        } else if (type.equals("instagram")) {
            return UploadConfig.Type.INSTAGRAM_SET_DP;
        } else if ("video".equalsIgnoreCase(task.getAction())) {
            return UploadConfig.Type.OFFLINE_VIDEO;
        }
        return UploadConfig.Type.OFFLINE_IMAGE;
    }

    /** Tasks proved by uploaded files are checked by a person before they count as completed. */
    public static boolean isVerificationPending(RESULT task) {
        String type = task.getTaskType() == null ? "" : task.getTaskType().toLowerCase();
        return type.contains("whatsapp") || type.equals("instagram") || type.equals("offline")
                || "upload_whatsapp".equalsIgnoreCase(task.getAction());
    }

    public static void performTask(Activity activity, Fragment fragment, RESULT task, SocialLoginListener loginListener,
                                   PhotoPicker photoPicker, VideoPicker videoPicker, UploadTypeListener uploadListener) {
        String type = task.getTaskType() == null ? "" : task.getTaskType().toLowerCase();
        String action = task.getAction() == null ? "" : task.getAction().toLowerCase();
        if (type.equals("twitter") || action.equals("follow_twitter")) {
            if (TwitterCore.getInstance().getSessionManager().getActiveSession() == null) {
                loginListener.onLoginRequired("twitter");
                return;
            }
            Intent intent;
            if (action.contains("follow")) {
                intent = new Intent(activity, ComposeActivity.class)
                        .putExtra("PARAMS_FOLLOW_ID", task.getTwitterFollowId())
                        .putExtra("PARAMS_FOLLOW_NAME", task.getTwitterFollowName());
            } else if (action.equals("tweet")) {
                intent = new Intent(activity, ComposeActivity.class);
            } else {
                intent = new Intent(activity, ComposeAgainActivity.class)
                        .putExtra("PARAMS_TASK_URL", task.getPostUrl())
                        .putExtra("PARAMS_TASK_LIKE", action)
                        .putExtra("PARAMS_TASK_COMMENT", action);
            }
            intent.putExtra("PARAMS_TASK_CONTENT", task.getTaskDescription());
            start(activity, fragment, intent, REQUEST_SOCIAL);
        } else if (type.equals("facebook") || action.equals("follow_facebook")) {
            // The Facebook account is linked once (TaskActivity's login stores facebook_id, then runs the task again).
            String facebookId = PrefsManager.getInstance().getString(activity, "facebook_id");
            if (facebookId == null || facebookId.isEmpty()) {
                loginListener.onLoginRequired("facebook");
                return;
            }
            Class<?> screen = action.contains("follow") ? WebFacebookFollow.class : WebFacebookLike.class;
            start(activity, fragment, new Intent(activity, screen).putExtra("URL_EXTRA", task.getPostUrl())
                    .putExtra("ID_EXTRA", task.getTwitterFollowId()), REQUEST_SOCIAL);
        } else if (type.equals("location")) {
            start(activity, fragment, new Intent(activity, MapLocationActivity.class).putExtra("TASK_RESPONSE", task), REQUEST_SOCIAL);
        } else if (action.equals("download")) {
            start(activity, fragment, new Intent(activity, TaskDetailActivity.class).putExtra("TASK_RESPONSE", task), REQUEST_DETAIL);
        } else if (type.contains("whatsapp") || type.equals("instagram") || type.equals("offline")
                || action.equals("upload_whatsapp")) {
            uploadListener.onUploadRequested(getUploadType(task), task);
        } else if (action.equals("share")) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, task.getTaskTitle() + " " + (task.getPostUrl() == null ? "" : task.getPostUrl()));
            start(activity, fragment, Intent.createChooser(send, activity.getString(R.string.share_s)), REQUEST_OPEN);
        } else if (action.startsWith("install_")) {
            start(activity, fragment, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + (action.equals("install_fb") ? "com.facebook.katana" : action.equals("install_twitter") ? "com.twitter.android"
                    : action.equals("install_youtube") ? "com.google.android.youtube" : "com.whatsapp"))), REQUEST_OPEN);
        } else {
            start(activity, fragment, new Intent(activity, WebViewActivity.class).putExtra("URL_EXTRA", task.getPostUrl())
                    .putExtra("TITLE_EXTRA", task.getTaskTitle()), REQUEST_OPEN);
        }
    }

    private static void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, RESULT task,
                                        TaskUpdateListener listener) {
        if (task == null) return;
        if ((requestCode == REQUEST_SOCIAL && resultCode == Activity.RESULT_OK) || requestCode == REQUEST_OPEN) {
            listener.updateTaskCompleteService(task.getTaskId());
        }
    }
}
