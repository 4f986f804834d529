/*
 * Loads one task by id from the server and binds its title, timing, action label, media thumbnail
 * and completed-user avatars into a card. It then lets the user carry the task out, either through
 * Twitter actions or through a bottom sheet that picks, crops, uploads and submits media with
 * remarks. Server replies reach onSuccess keyed by request code: 207 loads the task, 209 marks it
 * complete and 208 submits media. Each reply moves the card into completed, partly completed,
 * expired or active state. While the card is active, a shared Handler drives a countdown. Facebook
 * and Twitter login managers are built lazily, and onActivityResult forwards results to them and
 * to the picker and cropper flows.
 */
package com.pk.connect.activities;

import adapters.MediaAdapter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valdebex.com.imagecropper.cicularcropper.CropImageView;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.helpers.PhotoPickerBuilder;
import com.pk.connect.helpers.VideoPickerBuilder;
import com.pk.connect.helpers.VideoPickerHelper;
import com.pk.connect.models.profile.ProfileModelGetRequest;
import com.pk.connect.models.tasksresponse.MediaResponse;
import com.pk.connect.models.tasksresponse.RESULT;
import com.pk.connect.models.tasksresponse.TaskResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import app.common.RoundedCornersTransform;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;

import app.common.AppConstants;
import app.common.CircleTransform;
import app.common.PrefsManager;
import common.TaskHelper;
import common.UnlockDialog;

import androidx.core.content.ContextCompat;

import config.UploadConfig;

import databinding.ActivityTaskBinding;

import dialogs.CompletedUsersDialog;

import facebookcallbacks.FacebookLoginCallback;

import facebooklogin.FacebookLoginManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import callbacks.ApiCallback;
import listeners.CropResultListener;
import listeners.PhotoPicker;
import listeners.SocialLoginListener;
import listeners.TaskUpdateListener;
import listeners.UnlockListener;
import listeners.UploadTypeListener;
import listeners.VideoPicker;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import api.RequestManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import twip.TwipApi;

import twittercallbacks.TwitterLoginCallback;

import twitterlogin.TwitterAuthManager;

import uploadcallbacks.UploadListener;

import uploader.Uploader;

import uploadmodels.UploadRequest;

/**
 * Implements every listener interface itself, so TaskHelper, RequestManager, the pickers and the
 * cropper all call back into this one instance. Their callbacks read and change the same fields:
 * the task, the media list and the upload state.
 */
public class TaskActivity extends BaseActivity implements SocialLoginListener, UploadTypeListener, ApiCallback, View.OnClickListener, CropResultListener, TaskUpdateListener {

    private ActivityTaskBinding binding;
    /**
     * Stays null until a 207 reply succeeds and stores the first RESULT entry. updateProfile and
     * the 208 and 209 handlers check it for null before using it.
     */
    private RESULT task = null;
    private PhotoPicker photoPicker;
    private VideoPicker videoPicker;
    public CallbackManager callbackManager;
    private BottomSheetBehavior<View> bottomSheet;
    /**
     * Rows of the upload sheet. setupMediaList and onUploadTypeSelected each start it with one
     * empty UploadRequest. Upload progress and completion always write to the last element, and
     * adapter notifications use the same indices.
     */
    public ArrayList<UploadRequest> mediaList;

    /**
     * Set by onUploadTypeSelected. It decides the sheet title, whether the add button opens the
     * video or the photo picker, and which validation alert tv_apply shows.
     */
    public UploadConfig.Type uploadType;
    /**
     * True from the start of uploadMedia until the listener reports completed, cancelled, error or
     * stopped. tv_apply refuses to submit while it is set.
     */
    private boolean uploading;
    /**
     * Holds the image request code while the cropper runs, and returns to 0 once the crop result
     * is handled.
     */
    private int pendingRequestCode;
    /**
     * For images this is the crop output file; for videos it is the picked uri itself.
     * handleMediaResult takes the file path from this field, not from its uri argument.
     */
    private Uri imageUri;

    private ImagePickerHelper photoHelper;
    private VideoPickerHelper videoHelper;

    private String taskType;
     public FacebookLoginManager facebookLogin;
     public TwitterAuthManager twitterLogin;
    /**
     * Created on the UI thread at construction, so posted runnables run there. It is shared by
     * timerRunnable and every removeCallbacks call. animatePoints uses separate local Handlers, so
     * removing callbacks here does not cancel the points animation.
     */
    private final Handler handler = new Handler();
    /**
     * Tweet id taken from the last path segment of the task's post URL. It becomes 0 when the URL
     * is missing or that segment is not a number.
     */
    private long tweetId = 0;

    /**
     * Error path of the API callback. Any failed request, whether a task load or a completion
     * submit, hides the progress, shows the generic failure toast and closes the screen.
     */
    @Override
    public void onError(String apiRequest, int requestCode, String message) {
        AppUtils.hideProgress();
        AppUtils.showToast(this, getString(R.string.failure_msg));
        this.finish();
    }

    /**
     * The RESULT argument is ignored. Only the type is used to open and reset the upload sheet.
     */
    @Override
    public void onUploadRequested(UploadConfig.Type type, RESULT data) {
        onUploadTypeSelected(type);
    }


    /**
     * Button handler that only dismisses its dialog. Each validation alert in onClick is given one
     * of these small helpers.
     */
    private static void dismissVideoValidation(DialogInterface d, int id) {
        d.dismiss();
    }

    private static void dismissImageValidation(DialogInterface d, int id) {
        d.dismiss();
    }


    /**
     * Stores the task and hands it to TaskHelper.performTask together with the two pickers,
     * passing this activity as each listener. It runs after a social profile is linked and when
     * the action label matches none of the Twitter branches in onClick.
     */
    public void setTask(RESULT task) {
        this.task = task;
        TaskHelper.performTask(this, null, task, this, photoPicker, videoPicker, this);
    }

    private static void dismissRemarksValidation(DialogInterface d, int id) {
        d.dismiss();
    }

    /**
     * Returns true only when the sheet was expanded and has just been collapsed. The sheet
     * callback then turns that collapse into a hide, so the back key closes the sheet before it
     * can close the activity.
     */
    public boolean collapseBottomSheet() {
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    /**
     * Stops the countdown and leaves the action button enabled with the timer visible on the
     * normal card background. It is used for tasks in state "0", for tasks awaiting verification,
     * and for survey tasks with unfinished forms.
     */
    public void showPartlyCompletedState() {
        try {
            handler.removeCallbacks(timerRunnable);
        } catch (Exception ignore) {
        }
        binding.tvSocialTaskAction.setVisibility(View.VISIBLE);
        binding.tvSocialTaskAction.setEnabled(true);
        binding.ivTaskStatus.setVisibility(View.GONE);
        binding.ivTaskStatus.setImageResource(R.drawable.drawable_task_complete_partly);
        binding.timerLayout.setVisibility(View.VISIBLE);
        binding.cardLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect));
    }

    /**
     * Resets the sheet for a new upload: one empty row, no remarks and the apply button drawn as
     * disabled. The sheet expands and its overlay is shown.
     */
    public void onUploadTypeSelected(UploadConfig.Type uploadType) {
        this.uploadType = uploadType;
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.bottomSheetOverlay.setVisibility(View.VISIBLE);
        mediaList.clear();
        mediaList.add(new UploadRequest());
        // requireNonNull throws if rvMedia has no adapter. setupMediaList sets one in onCreate
        // before any upload type can be chosen.
        Objects.requireNonNull(binding.uploadSheet.rvMedia.getAdapter()).notifyDataSetChanged();
        // With the single fresh row, mediaList is not empty, but hasMediaAttached finds no URL on
        // the last row, so enable is false. The isEmpty test comes first so that hasMediaAttached
        // never reads index -1.
        boolean enable = !(mediaList.isEmpty() || (mediaList.size() == 1 && !hasMediaAttached()));
        setApplyButtonEnabled(enable);
        binding.uploadSheet.etRemarks.setText("");
        binding.uploadSheet.etRemarks.clearFocus();
        // Only the two offline types change the title and message. Other types keep whatever text
        // the sheet already shows, which at first is the add_1_image message from
        // setupBottomSheet.
        if (uploadType == UploadConfig.Type.OFFLINE_IMAGE) {
            binding.uploadSheet.tvTitle.setText(R.string.upload_images);
            binding.uploadSheet.tvMessage.setText(R.string.message_add_image);
            binding.uploadSheet.etRemarks.setVisibility(View.VISIBLE);
        } else if (uploadType == UploadConfig.Type.OFFLINE_VIDEO) {
            binding.uploadSheet.tvTitle.setText(R.string.upload_videos);
            binding.uploadSheet.tvMessage.setText(R.string.message_add_video);
            binding.uploadSheet.etRemarks.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Item indexes follow the order of the array in showPhotoPicker: 0 is the camera, 1 the
     * gallery and 2 cancel. The request code 5902 marks the image path through onImagePicked,
     * handleMediaResult and uploadMedia.
     */
    private void onPhotoOptionSelected(DialogInterface dialog, int item) {
        if (item == 0) {
            photoHelper.capture(5902);
        } else if (item == 1) {
            photoHelper.pickFromGallery(5902);
        } else if (item == 2) {
            dialog.dismiss();
        }
    }

    /**
     * Same layout as the photo dialog, but it uses 5903, which onImagePicked and uploadMedia treat
     * as video.
     */
    private void onVideoOptionSelected(DialogInterface dialog, int item) {
        if (item == 0) {
            videoHelper.capture(5903);
        } else if (item == 1) {
            videoHelper.pickFromGallery(5903);
        } else if (item == 2) {
            dialog.dismiss();
        }
    }

    /**
     * Previews the first media entry. This listener is attached only when the task's media set has
     * at least one entry.
     */
    private void openMediaPreview(View view) {
        AppUtils.showMediaPreview(this, task.getTaskMediaSet().get(0), task.getTaskTitle());
    }

    /**
     * Hides the add button once there are 4 rows. It shows the button again only when the last row
     * already has an uploaded URL, and otherwise leaves it as it is. For example, 2 rows with the
     * last one uploaded make the button visible, while 4 rows make it gone.
     */
    public void updateAddButtonVisibility() {
        if (mediaList.size() >= 4) {
            binding.uploadSheet.ivFileUpload.setVisibility(View.GONE);
        } else if (!mediaList.isEmpty() && hasMediaAttached()) {
            binding.uploadSheet.ivFileUpload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no completed users, both avatar views stay visible and show whatever image they already
     * hold. Otherwise the first avatar loads as a circle, the second appears only when there are
     * at least two users, and the "others" text counts the rest.
     */
    private void showCompletedUsers() {
        if (task.getCompletedUsers() == null || task.getCompletedUsers().isEmpty()) {
            binding.ivFirstUser.setVisibility(View.VISIBLE);
            binding.ivSecondUser.setVisibility(View.VISIBLE);
        } else {
            binding.ivFirstUser.setVisibility(View.VISIBLE);
            binding.ivSecondUser.setVisibility(View.GONE);
            // Hidden first, so the text shows only when the count check further down passes.
            binding.tvOtherUsers.setVisibility(View.GONE);
            if ((task.getCompletedUsers().get(0).getUserImage() != null && !(task.getCompletedUsers().get(0).getUserImage()).isEmpty())) {
                Picasso.get().load(task.getCompletedUsers().get(0).getUserImage()).placeholder(R.drawable.ic_vector_person_placeholder).error(R.drawable.ic_vector_person_placeholder).transform(new CircleTransform()).into(binding.ivFirstUser);
            } else {
                binding.ivFirstUser.setImageResource(R.drawable.ic_vector_person_placeholder);
            }
            if (task.getCompletedUsers().size() > 1) {
                binding.ivSecondUser.setVisibility(View.VISIBLE);
                if (task.getCompletedUsers().get(1).getUserImage() != null && !(task.getCompletedUsers().get(1).getUserImage().isEmpty())) {
                    Picasso.get().load(task.getCompletedUsers().get(1).getUserImage()).placeholder(R.drawable.ic_vector_person_placeholder).error(R.drawable.ic_vector_person_placeholder).transform(new CircleTransform()).into(binding.ivSecondUser);
                } else {
                    binding.ivSecondUser.setImageResource(R.drawable.ic_vector_person_placeholder);
                }
                // If the count string does not parse, count stays 0 and the "others" text remains
                // hidden.
                int count = 0;
                try {
                    count = Integer.parseInt(task.getTaskCompletedUserCount());
                } catch (Exception e) {
                }
                // The two shown avatars are subtracted from the count: a count of 5 gives the text
                // for 3 others.
                if (count > 2) {
                    binding.tvOtherUsers.setVisibility(View.VISIBLE);
                    binding.tvOtherUsers.setText(getString(R.string.and_t_others, String.valueOf(count - 2)));
                }
            }
        }
    }

    /**
     * The order of the items must match the indexes handled in onPhotoOptionSelected.
     */
    private void showPhotoPicker() {
        CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, this::onPhotoOptionSelected);
        builder.show();
    }

    /**
     * The order of the items must match the indexes handled in onVideoOptionSelected.
     */
    private void showVideoPicker() {
        CharSequence[] items = {getString(R.string.take_video), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_video_);
        builder.setItems(items, this::onVideoOptionSelected);
        builder.show();
    }

    /**
     * Fills the card from task. It sets the time text, the date, the type icon and the action
     * label, with overrides for the default type. It then sets the points and thumbnail and
     * finally chooses the card state. Later steps can overwrite views set earlier, so the order of
     * the blocks decides what shows.
     */
    private void bindTaskDetails() {
        final String startDate = task.getCreatedDate();
        binding.tvTaskTitle.setText(task.getTaskTitle());
        binding.tvTaskDescription.setText(task.getTaskDescription());
        final String endDate = task.getEndDate();
        final String completedTime = task.getCompletedTime();

        // Set status + time
        if (task.getTaskCompleted().equals("0")) {
            binding.tvCompletedTime.setVisibility(View.GONE);
            binding.tvRemainingTime.setVisibility(View.VISIBLE);
            String formattedEndDate = formatEndDate(endDate);
            Date now = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            String formattedDate = df.format(now);
            binding.tvRemainingTime.setText(calculateRemainingTime(formattedDate, formattedEndDate));


        } else {
            binding.tvRemainingTime.setVisibility(View.GONE);
            binding.tvCompletedTime.setVisibility(View.VISIBLE);
            binding.tvCompletedTime.setText(formatCompletedTime(completedTime));
        }


        binding.ivTaskStatus.setVisibility(View.GONE);

        // Reads the created date as yyyy-MM-dd by position: characters 8–9 are the day, 5–6 the
        // month and 0–3 the year. They print as day.month.year after the label. A shorter string
        // throws StringIndexOutOfBoundsException.
        binding.tvTaskDate.setText(getString(R.string.task_Completed_on) + startDate.substring(8, 10)
                + "." + startDate.substring(5, 7) + "."
                + startDate.substring(0, 4));


        // Icon based on type
        int iconRes = TaskHelper.getTaskTypeIcon(task.getTaskType());
        binding.ivTaskType.setImageResource(iconRes);

        // Set button text
        final String actionText;
        // Online form tasks show the action in upper case with completed and total form counts.
        // For example, 2 of 5 forms gives "FORM (2/5) ".
        if (task.getAction().equalsIgnoreCase("form") && task.getTaskType().equalsIgnoreCase("online")) {
            actionText = task.getAction().toUpperCase()
                    + " (" + task.getTotalCompletedSurveyForms() + "/" + task.getTotalSurveyForms() + ") ";
            binding.tvSocialTaskAction.setText(actionText);
        } else if (task.getAction().equalsIgnoreCase("follow") && task.getTaskType().equalsIgnoreCase("twitter")) {
            binding.tvSocialTaskAction.setText(getString(R.string.task_like_follow));
        } else if (task.getAction().equalsIgnoreCase("poll_retweet") && task.getTaskType().equalsIgnoreCase("twitter")) {
            binding.tvSocialTaskAction.setText(getString(R.string.task_vote_retweet));

        } else {

            // The switch matches only the three casings listed for each action, so a value such as
            // "lIkE" falls to the default branch.
            final String actionType = task.getAction().toString();

            switch (actionType) {
                case "like":
                case "Like":
                case "LIKE":
                    // State "2" means the task is under review. For like, video, image, text,
                    // create group and set dp, this hides the completed time and the upload link,
                    // shows the review label and makes the button not clickable.
                    if (task.getTaskCompleted().equals("2")) {
                        binding.tvCompletedTime.setVisibility(View.GONE);
                        binding.tvSocialTaskAction.setClickable(false);
                        binding.tvUploadFile.setVisibility(View.GONE);
                        binding.tvSocialTaskAction.setText(R.string.under_review);
                    } else {
                        binding.tvSocialTaskAction.setText(R.string.like);
                    }
                    break;
                case "subscribe":
                case "Subscribe":
                case "SUBSCRIBE":
                    binding.tvSocialTaskAction.setText(R.string.subscribe_task);
                    break;
                case "video":
                case "Video":
                case "VIDEO":
                    if (task.getTaskCompleted().toString().equals("2")) {
                        binding.tvCompletedTime.setVisibility(View.GONE);
                        binding.tvUploadFile.setVisibility(View.GONE);
                        binding.tvSocialTaskAction.setText(R.string.under_review);
                        binding.tvSocialTaskAction.setClickable(false);
                    } else {
                        binding.tvSocialTaskAction.setText(R.string.perform);
                    }
                    binding.tvSocialTaskAction.setBackgroundResource(R.drawable.offline_task);
                    break;
                case "image":
                case "Image":
                case "IMAGE":
                    if (task.getTaskCompleted().toString().equals("2")) {
                        binding.tvCompletedTime.setVisibility(View.GONE);
                        binding.tvUploadFile.setVisibility(View.GONE);
                        binding.tvSocialTaskAction.setClickable(false);
                        binding.tvSocialTaskAction.setText(R.string.under_review);

                    } else {
                        binding.tvSocialTaskAction.setText(R.string.perform);
                    }
                    binding.tvSocialTaskAction.setBackgroundResource(R.drawable.offline_task);
                    break;
                case "text":
                case "Text":
                case "TEXT":
                    if (task.getTaskCompleted().toString().equals("2")) {
                        binding.tvCompletedTime.setVisibility(View.GONE);
                        binding.tvUploadFile.setVisibility(View.GONE);
                        binding.tvSocialTaskAction.setClickable(false);
                        binding.tvSocialTaskAction.setText(R.string.under_review);

                    } else {
                        binding.tvSocialTaskAction.setText(R.string.text_task);
                    }
                    binding.tvSocialTaskAction.setBackgroundResource(R.drawable.offline_task);
                    break;
                case "create group":
                case "Create Group":
                case "CREATE GROUP":
                    if (task.getTaskCompleted().toString().equals("2")) {
                        binding.tvCompletedTime.setVisibility(View.GONE);
                        binding.tvUploadFile.setVisibility(View.GONE);
                        binding.tvSocialTaskAction.setClickable(false);
                        binding.tvSocialTaskAction.setText(R.string.under_review);

                    } else {
                        binding.tvSocialTaskAction.setText(R.string.create_group);
                        // Only the create-group label gets a smaller text size and extra vertical
                        // padding, to fit its text.
                        binding.tvSocialTaskAction.setTextSize(13);
                        binding.tvSocialTaskAction.setPadding(0, 30, 0, 30);
                    }
                    binding.tvSocialTaskAction.setBackgroundResource(R.drawable.offline_task);

                    break;
                case "post":
                case "Post":
                case "POST":
                    binding.tvSocialTaskAction.setText(R.string.post_task);
                    break;
                case "share":
                case "Share":
                case "SHARE":

                    binding.tvSocialTaskAction.setText(R.string.share_s);
                    break;
                case "tweet":
                case "Tweet":
                case "TWEET":

                    binding.tvSocialTaskAction.setText(R.string.tweet);
                    break;
                case "retweet":
                case "Retweet":
                case "RETWEET":
                    binding.tvSocialTaskAction.setText(R.string.retweet);
                    break;
                case "set dp":
                case "Set Dp":
                case "SET DP":
                    if (task.getTaskCompleted().toString().equals("2")) {
                        binding.tvCompletedTime.setVisibility(View.GONE);
                        binding.tvUploadFile.setVisibility(View.GONE);
                        binding.tvSocialTaskAction.setClickable(false);
                        binding.tvSocialTaskAction.setText(R.string.under_review);

                    } else {
                        binding.tvSocialTaskAction.setText(R.string.set_dp);
                    }
                    binding.tvSocialTaskAction.setBackgroundResource(R.drawable.offline_task);
                    break;
                // Capitalises the raw action: "vote" becomes "Vote". An empty action throws here,
                // because substring(0, 1) needs at least one character.
                default:
                    binding.tvSocialTaskAction.setText(task.getAction().substring(0, 1).toUpperCase()
                            + task.getAction().substring(1).toLowerCase());
            }
        }


        // Runs after the switch, so for the default task type these actions replace both the label
        // and the icon chosen above.
        if ("default".equalsIgnoreCase(task.getTaskType())) {
            if ("install_twitter".equalsIgnoreCase(task.getAction()) || ("install_fb").equalsIgnoreCase(task.getAction()) || ("install_whatsapp").equalsIgnoreCase(task.getAction())
                    || ("install_youtube").equalsIgnoreCase(task.getAction())) {
                binding.tvSocialTaskAction.setText(R.string.task_install);
            } else if ("follow_facebook".equalsIgnoreCase(task.getAction())) {
                binding.tvSocialTaskAction.setText(getString(R.string.task_follow));
                binding.ivTaskType.setImageResource(R.drawable.ic_facebook_new);
            } else if ("subscribe_youtube".equalsIgnoreCase(task.getAction())) {
                binding.tvSocialTaskAction.setText(getString(R.string.subscribe));
                binding.ivTaskType.setImageResource(R.drawable.ic_youtube_tasks);
            } else if ("upload_whatsapp".equalsIgnoreCase(task.getAction())) {
                binding.tvSocialTaskAction.setText(getString(R.string.login));
                binding.ivTaskType.setImageResource(R.drawable.ic_whatsapp_task);
            } else if ("follow_twitter".equalsIgnoreCase(task.getAction())) {
                binding.tvSocialTaskAction.setText(getText(R.string.task_follow));
                binding.ivTaskType.setImageResource(R.drawable.ic_home_twitter);
            }
        }

        // Points
        binding.tvTaskPoints.setText(task.getPoints());

        // Main icon
        binding.ivTaskType.setVisibility(View.VISIBLE);
        binding.iconLayout.setVisibility(View.VISIBLE);
        binding.ivTaskStatus.setVisibility(View.GONE);


        // Load thumbnail
        if (task.getTaskMediaSet() != null && task.getTaskMediaSet().size() >= 1) {
            binding.ivTaskMedia.setVisibility(View.VISIBLE);
            Picasso.get().load(task.getTaskMediaSet().get(0).getMediaUrl())
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .transform(new CircleTransform())
                    .into(binding.ivTaskMedia);
            Log.e("LINK", task.getTaskMediaSet().get(0).getMediaUrl().toString());
            binding.ivTaskMedia.setOnClickListener(this::openMediaPreview);
            if ("3".equalsIgnoreCase(task.getTaskMediaSet().get(0).getMediaType())) {
                binding.ivTaskMedia.setVisibility(View.GONE);
            } else {
                loadMediaThumbnail(task.getTaskMediaSet().get(0));
            }
        } else {
            binding.ivTaskMedia.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
        }


        // Show/hide completed state
        if ("1".equalsIgnoreCase(task.getTaskCompleted())) {
            showCompletedState();
        } else if ("0".equalsIgnoreCase(task.getTaskCompleted())) {
            showPartlyCompletedState();
        } else {

            if (task.getEndDate() != null
                    && new Date().after(AppUtils.parseDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss"))) {
                showExpiredState();
            } else {
                showActiveState();
                // Sets the remaining time at once, so the first countdown tick does not leave the
                // view empty for 998 ms. A parse failure leaves the earlier text in place.
                try {
                    binding.tvRemainingTime.setText(AppUtils.formatRemainingTime(
                            AppUtils.convertDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss")));
                } catch (Exception ignore) {
                }
            }
        }

        showCompletedUsers();
    }

    /**
     * The instruction link shows when either the description or the video URL is non-empty and not
     * "0". The upload link shows for WhatsApp or Instagram types and for upload_whatsapp.
     */
    private void bindTaskLayout() {
        if ((task.getInstructionDescription() != null && !task.getInstructionDescription().isEmpty()
                && !task.getInstructionDescription().equalsIgnoreCase("0"))
                || (task.getInstructionVideoUrl() != null && !task.getInstructionVideoUrl().isEmpty()
                && !task.getInstructionVideoUrl().equalsIgnoreCase("0"))) {
            binding.tvInstruction.setVisibility(View.VISIBLE);
        } else {
            binding.tvInstruction.setVisibility(View.GONE);
        }

        if (task.getTaskType().contains("whatsapp") || ("upload_whatsapp").equalsIgnoreCase(task.getAction())
                || "instagram".equalsIgnoreCase(task.getTaskType())) {
            binding.tvUploadFile.setVisibility(View.VISIBLE);
        } else {
            binding.tvUploadFile.setVisibility(View.GONE);
        }

        // Called last so that bindTaskDetails can hide the upload link again for tasks under
        // review or completed.
        bindTaskDetails();
    }

    /**
     * Stops the countdown and draws the button as a disabled green completed label with a check
     * mark, on the expired card background.
     */
    private void showCompletedState() {
        // The points animation plays only when the task is not already in state "1". A task that
        // loads as completed shows no animation, while a 208 or 209 success on an unfinished task
        // does.
        if (!"1".equalsIgnoreCase(task.getTaskCompleted())) animatePoints();
        try {
            handler.removeCallbacks(timerRunnable);
        } catch (Exception ignore) {
        }
        binding.tvSocialTaskAction.setVisibility(View.VISIBLE);
        binding.tvSocialTaskAction.setPadding(40, 25, 30, 25);
        binding.tvSocialTaskAction.setCompoundDrawablePadding(5);
        binding.tvSocialTaskAction.setBackgroundResource(R.drawable.completed_green_btn);
        binding.tvSocialTaskAction.setTextColor(Color.WHITE);
        binding.tvSocialTaskAction.setEnabled(false);
        binding.tvSocialTaskAction.setText(getString(R.string.completed));
        binding.ivTaskStatus.setVisibility(View.GONE);
        binding.ivTaskStatus.setImageResource(R.drawable.drawable_task_complete_done);
        binding.timerLayout.setVisibility(View.GONE);
        binding.tvSocialTaskAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_emojione_white_heavy_check_mark, 0);
        binding.cardLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect_expired));
        binding.tvUploadFile.setVisibility(View.GONE);
        binding.tvCompletedTime.setVisibility(View.VISIBLE);

    }

    /**
     * Stops the countdown and switches to the expired card background, but the action button stays
     * visible and enabled.
     */
    private void showExpiredState() {
        try {
            handler.removeCallbacks(timerRunnable);
        } catch (Exception ignore) {
        }
        binding.tvSocialTaskAction.setVisibility(View.VISIBLE);
        binding.tvSocialTaskAction.setEnabled(true);
        binding.ivTaskStatus.setVisibility(View.GONE);

        binding.timerLayout.setVisibility(View.VISIBLE);
        binding.cardLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect_expired));
    }

    /**
     * Reads level and points from preferences. Any exception, such as a missing value, is
     * swallowed and leaves that text unchanged.
     */
    private void showLevelAndPoints() {
        Glide.with(this).load(R.drawable.right_arrow).into(binding.ivArrow);
        try {
            binding.tvLevel.setText("Level " + PrefsManager.getInstance().getString(this, "level_id").toString());
        } catch (Exception ignore) {
        }
        try {
            binding.tvPoints.setText("" + PrefsManager.getInstance().getString(this, "points_earned").toString());
        } catch (Exception ignore) {
        }
    }

    /**
     * Media type "1" loads the media URL itself and hides the play icon. Any other type loads the
     * thumbnail URL and shows the play icon. If an exception is thrown, for example by a null
     * media type, the placeholder is loaded into the same view instead.
     */
    private void loadMediaThumbnail(MediaResponse list) {
        try {
            String url = "";
            if (list.getMediaType().equals("1")) {
                url = list.getMediaUrl();
                binding.ivPlay.setVisibility(View.GONE);
            } else {
                url = list.getMediaThumb();
                binding.ivPlay.setVisibility(View.VISIBLE);
            }
            RoundedCornersTransform transform = new RoundedCornersTransform(10, 0);
            Picasso.get().load(url)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .transform(transform)
                    .fit()
                    .centerCrop()
                    .into(binding.ivTaskMedia);
        } catch (Exception error) {
            RoundedCornersTransform transform = new RoundedCornersTransform(10, 0);
            Picasso.get().load(R.drawable.empty_image_placeholder)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .transform(transform)
                    .fit()
                    .centerCrop()
                    .into(binding.ivTaskMedia);
        }
    }

    /**
     * Starts the countdown chain: the first tick runs 998 ms after this call.
     */
    private void showActiveState() {
        handler.postDelayed(timerRunnable, 998);
        binding.tvSocialTaskAction.setVisibility(View.VISIBLE);
        binding.tvSocialTaskAction.setEnabled(true);
        binding.ivTaskStatus.setVisibility(View.GONE);

        binding.timerLayout.setVisibility(View.VISIBLE);
        binding.cardLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect));
    }

    /**
     * Each run refreshes the remaining time and then posts itself again 998 ms later. The chain
     * stops when removeCallbacks clears a pending post, as the state methods and onDestroy do.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            updateCountdown();
            handler.postDelayed(this, 998);
        }
    };

    private String formatCompletedTime(String completedTime) {
        // The input must follow the "yyyy-MM-dd HH:mm" layout, with the hour at characters 11–12
        // and minutes at 14–15. Hours above 12 drop by 12. For example, hour 15, minute 30 gives
        // "03:30 PM". Exactly 12:00 gives NOON and 00:00 gives MID NIGHT. Other times get AM
        // before noon and PM from noon.
        int hh = Integer.parseInt(completedTime.substring(11, 13));
        String amPm = hh >= 12 ? "PM" : "AM";
        if (hh > 12) {
            hh = hh - 12;
        }
        if (hh == 12 && completedTime.substring(14, 16).equals("00")) {
            amPm = "NOON";
        }
        // hh is 0 only when the hour field is 00, since the subtraction applies only to hours
        // above 12.
        if (hh == 0 && completedTime.substring(14, 16).equals("00")) {
            amPm = "MID NIGHT";
        }
        String hourText = String.valueOf(hh);
        if (hourText.length() == 1) {
            hourText = "0" + hourText;
        }

        // Builds day.month.year followed by a two-digit hour, the minutes and the suffix. For
        // example, hour 09 and minute 05 give "09:05 AM" after the date.
        return completedTime.substring(8, 10) + "." + completedTime.substring(5, 7) + "." + completedTime.substring(0, 4) + " " + hourText + ":" + completedTime.substring(14, 16) + " " + amPm;
    }


    /**
     * Reorders a yyyy-MM-dd HH:mm string into dd-MM-yyyy HH:mm:00 and replaces any seconds with
     * 00. The hour is parsed and padded again, so "07" stays "07". The result matches the pattern
     * calculateRemainingTime parses.
     */
    private String formatEndDate(String endDate) {
        int hh = Integer.parseInt(endDate.substring(11, 13));
        String hourText = String.valueOf(hh);
        if (hourText.length() == 1) {
            hourText = "0" + hourText;
        }
        return endDate.substring(8, 10) + "-" + endDate.substring(5, 7) + "-" + endDate.substring(0, 4) + " " + hourText + ":" + endDate.substring(14, 16) + ":00";

    }

    /**
     * Once the end date has passed, it switches to the expired state. Otherwise it rewrites the
     * remaining time, but only when the formatted text is non-empty. A ParseException is ignored
     * and the tick changes nothing.
     */
    private void updateCountdown() {
        try {
            if (task.getEndDate() != null && new Date().after(AppUtils.parseDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss"))) {
                showExpiredState();
                return;
            }
            if (AppUtils.formatRemainingTime(AppUtils.convertDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss")).length() > 0) {
                binding.tvRemainingTime.setText(AppUtils.formatRemainingTime(AppUtils.convertDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss")));
            }
        } catch (ParseException ignore) {
        }
    }

    private void setupViews() {
    }

    /**
     * Runs only for 5902 or 5903 and only when the network check passes. It hides the add button
     * while the upload runs. Cancel, error and stop all clear uploading and show the button again.
     */
    private void uploadMedia(int requestCode, UploadRequest requests) {
        if ((requestCode == 5902 || requestCode == 5903) && checkInternet()) {
            uploading = true;
            binding.uploadSheet.ivFileUpload.setVisibility(View.GONE);
            Uploader manager = new Uploader();
            manager.configure(AppConstants.UPLOAD_ACCESS_KEY, AppConstants.UPLOAD_SECRET_KEY, AppConstants.UPLOAD_BUCKET, AppConstants.UPLOAD_REGION);
            manager.setContext(this);
            manager.setListener(new UploadListener() {
                @Override
                public void onCancelled(UploadRequest params) {
                    uploading = false;
                    binding.uploadSheet.ivFileUpload.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception exception, UploadRequest params) {
                    uploading = false;
                    binding.uploadSheet.ivFileUpload.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStopped(UploadRequest params, int progress) {
                    uploading = false;
                    binding.uploadSheet.ivFileUpload.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(UploadRequest params) {
                    try {
                        // Progress always goes to the last row. The catch covers an empty list and
                        // a missing adapter.
                        mediaList.get(mediaList.size() - 1).setProgress(params.getProgress());
                        Objects.requireNonNull(binding.uploadSheet.rvMedia.getAdapter()).notifyItemChanged(mediaList.size() - 1);
                    } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted(UploadRequest params) {
                    uploading = false;
                    // The request returned by the uploader replaces the last row, and that is how
                    // the row gets its URL for hasMediaAttached and tv_apply. The apply button is
                    // drawn as enabled only when the list has exactly one row.
                    mediaList.set(mediaList.size() - 1, params);
                    if (mediaList.size() == 1) {
                        setApplyButtonEnabled(true);
                    }
                    if (mediaList.size() < 1) {
                        mediaList.add(new UploadRequest());
                    }
                    Objects.requireNonNull(binding.uploadSheet.rvMedia.getAdapter()).notifyDataSetChanged();

                }
            });
            // 5902 uploads as an image; 5903, the only other code that reaches this point, uploads
            // as a video.
            if (requestCode == 5902) {
                manager.uploadImage(requests);
            } else {
                manager.uploadVideo(requests);
            }
        }
    }

    /**
     * Changes only the background and text colour. Whether submitting is allowed is checked in
     * onClick for tv_apply.
     */
    private void setApplyButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.uploadSheet.tvApply.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.black_900));
            binding.uploadSheet.tvApply.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        } else {
            binding.uploadSheet.tvApply.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_stroke_rect_progress_background_black));
            binding.uploadSheet.tvApply.setTextColor(ContextCompat.getColor(this, R.color.text_color_normal));
        }
    }

    /**
     * A non-empty stored Twitter username counts as a linked account. The request is built from
     * the active session's auth token together with the stored user id and name.
     */
    private void followOnTwitter(String name) {
        String twiName = PrefsManager.getInstance().getString(this, "SESSION_TWITTER_USERNAME");
        Log.d("tname", twiName);
        if (!twiName.equalsIgnoreCase("")) {
            long userId = Long.parseLong(PrefsManager.getInstance().getString(TaskActivity.this, "TWITTER_SESSION_ID"));
            TwitterCore.getInstance().getApiClient().getStatusesService();
            TwipApi twipApi = new TwipApi(new TwitterSession(
                    TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken(), userId, twiName));
            twipApi.getService().follow(task.getTwitterFollowName(), String.valueOf(task.getTwitterFollowId()), true).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The body is read in full before the status code is checked.
                        if (response.body() != null) response.body().string();
                        // Both 200 and 403 count as success and lead to updateTaskCompleteService,
                        // which sends request 209.
                        if (response.code() == 200 || response.code() == 403) {
                            updateTaskCompleteService(task.getTaskId());
                            Toast.makeText(TaskActivity.this, "Done", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } else {
            // While twitterLogin is still null, login() throws a NullPointerException. The catch
            // then calls loginWithTwitter, which only prepares the manager, so this attempt does
            // not start a login.
            try {

                twitterLogin.login();

            } catch (Exception e) {
                loginWithTwitter();
            }
        }

    }

    /**
     * Sends the two key/value pairs to the profile endpoint. On CODE 200 it saves the linked ids
     * into preferences and calls setTask again. On 401 or 101 it logs out; any other code shows
     * the server message.
     */
    private void updateProfile(String idKey, String idValue, String nameKey, String nameValue) {
        if (AppUtils.isNetworkAvailable(TaskActivity.this)) {
            AppUtils.showProgress(this, "#FFFFFF");
            ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put(idKey, idValue);
            params.put(nameKey, nameValue);
            final Call<ResponseBody> call = apiInterface.updateProfile(params);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.hideProgress();
                    t.printStackTrace();
                    AppUtils.showToast(TaskActivity.this, getString(R.string.failure_msg));
                }

                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    AppUtils.hideProgress();
                    try {
                        final String jsonData = response.body().string();
                        final Gson gson = new Gson();
                        final ProfileModelGetRequest profileModelGetRequest = gson.fromJson(jsonData, ProfileModelGetRequest.class);
                        if (profileModelGetRequest.getCODE() == 200) {
                            if (idKey.equalsIgnoreCase("facebookId")) {
                                PrefsManager.getInstance().putString(TaskActivity.this, "facebook_id", idValue);

                            } else if (idKey.equalsIgnoreCase("twitterId")) {
                                // For Twitter, the username and id returned by the server are
                                // stored under the keys that followOnTwitter, likeOnTwitter,
                                // retweetOnTwitter and updateTwitterStatus read.
                                PrefsManager.getInstance().putString(TaskActivity.this, "twitter_id", nameValue);
                                PrefsManager.getInstance().putString(TaskActivity.this, "SESSION_TWITTER_USERNAME", profileModelGetRequest.getRESULT().getTwitterUsername());
                                PrefsManager.getInstance().putString(TaskActivity.this, "TWITTER_SESSION_ID", profileModelGetRequest.getRESULT().getTwitterId());

                            }

                            if (task != null) {
                                setTask(task);
                            }

                        } else {
                            if (profileModelGetRequest.getCODE() == 401 || profileModelGetRequest.getCODE() == 101) {
                                AppUtils.logout(TaskActivity.this);
                            } else {
                                AppUtils.showToast(TaskActivity.this, profileModelGetRequest.getMESSAGE());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(TaskActivity.this, getString(R.string.failure_msg));
                    }
                }
            });


        } else {
            AppUtils.showToast(TaskActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * The id and name come from the current list size: with one row, the id is "1" and the name
     * "File1". The extension is used only to look up the MIME type, and the server id starts as
     * "-1".
     */
    private UploadRequest createMediaItem(String name, String extension) {
        UploadRequest request = new UploadRequest();
        request.setId(mediaList.size() + "");
        request.setMimeType(AppUtils.getMimeType(extension));
        request.setServerId(String.valueOf(-1));
        request.setName("File" + mediaList.size());
        request.setFilePath(name);
        return request;
    }

    /**
     * Uses the SDK's statuses service with the active session. When the post URL could not be
     * parsed, id "0" is still sent. Any non-successful response shows the failure toast; success
     * sends request 209.
     */
    private void retweetOnTwitter(String id) {
        String twiName = PrefsManager.getInstance().getString(this, "SESSION_TWITTER_USERNAME");
        Log.d("tname", twiName);
        if (!twiName.equalsIgnoreCase("")) {
            TwitterCore.getInstance().getApiClient().getStatusesService().retweet(Long.valueOf(id), null).enqueue(new Callback<Tweet>() {
                @Override
                public void onFailure(Call<Tweet> call, Throwable t) {
                    Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Tweet> call, Response<Tweet> response) {
                    if (!response.isSuccessful()) {
                        Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    updateTaskCompleteService(task.getTaskId());
                    Toast.makeText(TaskActivity.this, "Done", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            try {
                twitterLogin.login();
            } catch (Exception e) {
                loginWithTwitter();
            }
        }
    }

    /**
     * Posts the task description as a new tweet; all other update options are left null or false.
     * Success sends request 209, and failure shows the twitter_failure toast.
     */
    private void updateTwitterStatus(String id) {
        String twiName = PrefsManager.getInstance().getString(this, "SESSION_TWITTER_USERNAME");
        Log.d("tname", twiName);
        if (!twiName.equalsIgnoreCase("")) {
            TwitterCore.getInstance().getApiClient().getStatusesService().update
                    (id, null, null, null,
                            null, null, null,
                            false, null).enqueue(new Callback<Tweet>() {
                @Override
                public void onFailure(Call<Tweet> call, Throwable t) {
                    Toast.makeText(TaskActivity.this, R.string.twitter_failure, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Tweet> call, Response<Tweet> response) {
                    if (!response.isSuccessful()) {
                        Toast.makeText(TaskActivity.this, R.string.twitter_failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    updateTaskCompleteService(task.getTaskId());
                    Toast.makeText(TaskActivity.this, R.string.twitter_task_done, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            try {
                twitterLogin.login();
            } catch (Exception e) {
                loginWithTwitter();
            }
        }
    }

    /**
     * Builds the same session-based client as followOnTwitter and favourites the tweet by id. As
     * there, codes 200 and 403 both count as success.
     */
    private void likeOnTwitter(String id) {
        String twiName = PrefsManager.getInstance().getString(this, "SESSION_TWITTER_USERNAME");
        Log.d("tname", twiName);
        if (!twiName.equalsIgnoreCase("")) {
            long userId = Long.parseLong(PrefsManager.getInstance().getString(TaskActivity.this, "TWITTER_SESSION_ID"));
            TwipApi twipApi = new TwipApi(new TwitterSession(
                    TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken(), userId, twiName));
            twipApi.getService().toFavourite(id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null) response.body().string();
                        if (response.code() == 200 || response.code() == 403) {
                            updateTaskCompleteService(task.getTaskId());
                            Toast.makeText(TaskActivity.this, "Done", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                twitterLogin.login();
            } catch (Exception e) {
                loginWithTwitter();
            }
        }

    }

    /**
     * Adds 20 to the stored points at once, then counts the label up by 1 every 80 ms across 20
     * posts. For example, a stored 100 is saved as 120 and the label steps from 101 to 120,
     * finishing at 1520 ms.
     */
    private void animatePoints() {
        binding.pointsAnimation.setVisibility(View.VISIBLE);
        binding.pointsAnimation.setAnimation(R.raw.task_points_animation);
        binding.pointsAnimation.playAnimation();
        int i = 0;
        int points = Integer.parseInt(PrefsManager.getInstance().getString(this, "points_earned").toString());
        PrefsManager.getInstance().putString(TaskActivity.this, "points_earned", "" + (points + 20));
        Handler handler = new Handler();
        for (i = 0; i < 20; i++) {
            points = points + 1;
            final int points1 = points;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvPoints.setText("" + points1);
                }
            }, i * 80);
        }

        // The points popup appears at 1500 ms and is hidden again at 3000 ms, both measured from
        // the start of the animation.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        binding.pointsPopup.setVisibility(View.VISIBLE);
                    }
                },

                1500);
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        binding.pointsPopup.setVisibility(View.GONE);
                    }
                },

                3000);

    }


    private static void dismissInstructionDialog(DialogInterface d, int id) {
        d.dismiss();
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        // The binding must exist before init and the other setup calls, since they all wire its
        // views.
        super.onCreate(state);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        // Created before any login manager, so onActivityResult can always forward results to it.
        callbackManager = CallbackManager.Factory.create();
        init();
        Intent intent = getIntent();
        String taskId = intent.getStringExtra("task_id");
        // The "task_type" extra is optional (the notification list and deep links give only
        // task_id); without it only getTaskList is asked.
        taskType = String.valueOf(intent.getStringExtra("task_type"));
        boolean loadFromNotification = intent.getBooleanExtra("is_from_notification", false);
        if (loadFromNotification) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent("notification_task", null);
        }
        // The picker helpers and the media list are set up before loadTaskDetails, so they are
        // ready when a reply rebinds the task.
        photoHelper = ImagePickerHelper.create(this, this);
        videoHelper = VideoPickerHelper.create(this, this);
        setupMediaList();
        binding.toolbar.setOnRightIconClickListener(this);
        setupBottomSheet();
        loadTaskDetails(taskId);
        setupViews();
        showLevelAndPoints();


    }

    /**
     * Builds the two pickers that setTask passes to TaskHelper, and sends the card's clickable
     * views to onClick.
     */
    private void init() {
        photoPicker = new PhotoPickerBuilder().with(this).build();
        videoPicker = new VideoPickerBuilder().with(this).build();
        binding.tvSocialTaskAction.setOnClickListener(this);
        binding.llCompletedBy.setOnClickListener(this);
        binding.tvInstruction.setOnClickListener(this);
        binding.tvUploadFile.setOnClickListener(this);
        binding.toolbar.setOnLeftIconClickListener(this::onBackClick);

    }

    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("SimpleDateFormat")
    private String calculateRemainingTime(String startTime, String endTime) {
        // Splits the difference in milliseconds into days modulo 365, hours modulo 24 and minutes
        // modulo 60, giving "DDd:HHh:MMm". For example, 90,061,000 ms gives "01d:01h:01m". A parse
        // failure returns "".
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String res = "";
        try {
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);
            long strTime = date1.getTime();
            long endTimeStamp = date2.getTime();
            // A past end time gives a negative diff. For example, -60,000 ms gives "00d:00h:-1m",
            // because "-1" already has two characters and is not padded.
            long diff = endTimeStamp - strTime;
            long diffSeconds = (diff / 1000) % 60;
            String seconds = String.valueOf(diffSeconds);
            if (seconds.length() == 1) {
                seconds = "" + seconds;
            }
            long diffMinutes = (diff / (60 * 1000)) % 60;
            String min = String.valueOf(diffMinutes);
            if (min.length() == 1) {
                min = "0" + min;
            }
            long diffHours = (diff / (60 * 60 * 1000)) % 24;
            String hour = String.valueOf(diffHours);
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            long diffYears = (diff / (365L * 24 * 60 * 60 * 1000));
            long diffDays = (diff / (24 * 60 * 60 * 1000)) % 365;
            String Day = String.valueOf(diffDays);
            if (Day.length() == 1) {
                Day = "0" + Day;
            }
            res = Day + "d:" + hour + "h:" + min + "m";

        } catch (ParseException e) {
            e.printStackTrace();
        }
        com.google.android.exoplayer2.util.Log.e("time", startTime + " - " + endTime + " --> " + res);
        return res;
    }

    /**
     * Always sends getTaskList with code 207. A pending or completed task type also sends a second
     * request under the same code 207. Both replies are handled in onSuccess, so the one that
     * arrives last binds the task. Without a network, the screen shows a toast and closes.
     */
    private void loadTaskDetails(String taskId) {


        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgress(this, "#CC1100");
            ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("task_id", taskId);
            final Call<ResponseBody> callTask = apiInterface.getTaskList(params);
            RequestManager.getInstance().enqueue(this, callTask, this, 207);
            if (taskType.equals("task_pending")) {
                AppUtils.showProgress(this, "#CC1100");
                apiInterface = ApiClient.createService(this, ApiInterface.class);
                params = new HashMap<>();
                params.put("task_id", taskId);
                final Call<ResponseBody> pendingCall = apiInterface.getPendingTaskList(params);
                RequestManager.getInstance().enqueue(this, pendingCall, this, 207);
            } else if (taskType.equals("task_completed")) {
                AppUtils.showProgress(this, "#CC1100");
                apiInterface = ApiClient.createService(this, ApiInterface.class);
                params = new HashMap<>();
                params.put("task_id", taskId);
                final Call<ResponseBody> completedCall = apiInterface.getCompletedTaskList(params);
                RequestManager.getInstance().enqueue(this, completedCall, this, 207);
            }
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
            finish();
        }


    }

    /**
     * The path comes from imageUri. For images, the last row is replaced by the new item and shows
     * progress 10 before the upload starts. For videos, the row stays unchanged until the upload
     * completes. The upload runs only when the path is non-empty.
     */
    private void handleMediaResult(Uri uri, int requestCode) {
        if (uri != null) {
            String name = imageUri.getPath();
            String extension = requestCode == 5903 ? ".mp4" : ".jpg";
            UploadRequest requeest = createMediaItem(name, extension);
            if (requestCode == 5902) {
                mediaList.set(mediaList.size() - 1, requeest);
                mediaList.get(mediaList.size() - 1).setProgress(10);
                Objects.requireNonNull(binding.uploadSheet.rvMedia.getAdapter()).notifyItemChanged(mediaList.size() - 1);
            }
            if (name != null && !name.equalsIgnoreCase("")) {
                uploadMedia(requestCode, requeest);
            }
        }
    }

    /**
     * Hides the sheet completely along with its dimming overlay.
     */
    private void hideBottomSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.bottomSheetOverlay.setVisibility(View.GONE);
    }

    /**
     * Hideable is needed for the STATE_HIDDEN that hideBottomSheet sets. The callback is attached
     * after the initial collapse and turns every later collapse into a hide.
     */
    private void setupBottomSheet() {
        bottomSheet = BottomSheetBehavior.from(binding.uploadSheet.bottomSheetLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheet.setPeekHeight(-10);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.uploadSheet.tvApply.setOnClickListener(this);
        binding.uploadSheet.ivFileUpload.setOnClickListener(this);
        binding.uploadSheet.tvMessage.setText(getString(R.string.add_1_image));
        bottomSheet.setBottomSheetCallback(new
                                                   BottomSheetBehavior.BottomSheetCallback() {
                                                       @Override
                                                       public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                                           if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                                               hideBottomSheet();
                                                           }
                                                       }

                                                       @Override
                                                       public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                                                       }
                                                   });
    }

    /**
     * Starts with one placeholder row. Nested scrolling is turned off so the list scrolls together
     * with the sheet.
     */
    private void setupMediaList() {
        mediaList = new ArrayList<>();
        mediaList.add(new UploadRequest());
        binding.uploadSheet.rvMedia.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.uploadSheet.rvMedia.setAdapter(new MediaAdapter());
        ViewCompat.setNestedScrollingEnabled(binding.uploadSheet.rvMedia, false);
        AppUtils.setupRecyclerView(binding.uploadSheet.rvMedia);
    }

    /**
     * Shows the no-internet toast when returning false, so callers do not need to show a message
     * of their own.
     */
    private boolean checkInternet() {
        if (AppUtils.isNetworkAvailable(this)) {
            return true;
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return false;
        }
    }

    /**
     * Only the last row is checked. Callers must make sure the list is not empty, because get(size
     * - 1) on an empty list throws.
     */
    private boolean hasMediaAttached() {
        return mediaList.get(mediaList.size() - 1).getUrl() != null && !mediaList.get(mediaList.size() - 1).getUrl().isEmpty();
    }

    private static void dismissWhatsappDialog(DialogInterface d, int id) {
        d.dismiss();
    }

    private static void dismissInstagramDialog(DialogInterface d, int id) {
        d.dismiss();
    }

    private static void dismissImageRequiredDialog(DialogInterface d, int id) {
        d.dismiss();
    }

    /**
     * Sources other than "facebook" and "twitter" are ignored. As in followOnTwitter, a null
     * manager makes login() throw, and the fallback only prepares the manager without starting a
     * login.
     */
    @Override
    public void onLoginRequired(String source) {
        switch (source) {
            case "facebook":
                try {
                    facebookLogin.login();
                } catch (Exception e) {
                    loginWithFacebook();
                }
                break;
            case "twitter":
                try {
                    twitterLogin.login();
                } catch (Exception e) {
                    loginWithTwitter();
                }
                break;
        }
    }

    @Override
    public void onImagePicked(Uri uri, int requestCode) {
        // Images must be absolute uris and go through the cropper before any upload. An
        // IOException while creating the output file drops the pick without telling the user.
        if (requestCode == 5902) {
            if (uri != null && uri.isAbsolute()) {
                pendingRequestCode = requestCode;
                try {
                    imageUri = Uri.fromFile(photoHelper.createImageFile());
                    // The cropped image is written to imageUri, and its result arrives in
                    // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE. pendingRequestCode carries the 5902
                    // across that round trip.
                    ImageCropper.activity(uri).setGuidelines(CropImageView.Guidelines.OFF).setCropShape(CropImageView.CropShape.RECTANGLE).setBorderLineColor(Color.WHITE).setBackgroundColor(Color.TRANSPARENT).setAspectRatio(80, 80).setFixAspectRatio(false).setBorderWidth(5.0F).setOutputUri(imageUri).setAutoZoomEnabled(true).start(this);


                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        } else if (requestCode == 5903) {
            // Videos skip cropping. The raw uri is stored in imageUri because handleMediaResult
            // reads the path from that field.
            imageUri = uri;
            handleMediaResult(uri, requestCode);
        }

    }

    /**
     * Builds the manager only once. A successful login links the profile through updateProfile. A
     * cancel, or an authorization error, logs out any current access token and asks the user to
     * retry.
     */
    public void loginWithFacebook() {
        if (facebookLogin == null) {
            FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback() {
                @Override
                public void onSuccess(JSONObject user) {
                    try {

                        updateProfile("facebookId", user.getString("id"), AppConstants.KEY_FACEBOOK_NAME, user.getString("name"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showToast(TaskActivity.this, getString(R.string.error));
                    }
                }

                @Override
                public void onCancel() {

                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        AppUtils.showToast(TaskActivity.this, getString(R.string.retry));

                    }
                }

                @Override
                public void onError(FacebookException error) {
                    if ((error instanceof FacebookAuthorizationException)) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                            AppUtils.showToast(TaskActivity.this, getString(R.string.retry));
                        }
                    }
                }
            };
            facebookLogin = new FacebookLoginManager();
            facebookLogin.init(TaskActivity.this);
            facebookLogin.setCallback(facebookLoginCallback);

        }


    }

    /**
     * While twitterLogin is null, each call asks the server for the app's Twitter keys before any
     * manager is created.
     */
    public void loginWithTwitter() {
        if (twitterLogin == null) {

            ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
            Call<ResponseBody> call = apiInterface.twitterTwitter();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.showToast(TaskActivity.this, getString(R.string.failure_msg));
                }

                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    try {
                        String authResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(authResponse);

                        if (jsonObject.getInt("CODE") == 200) {

                            jsonObject.getJSONObject("RESULT").getString("twitter_secret_key");

                            if (!jsonObject.getJSONObject("RESULT").getString("twitter_secret_key").isEmpty()) {
                                jsonObject.getJSONObject("RESULT").getString("twitter_consumer_key");

                                if (!jsonObject.getJSONObject("RESULT").getString("twitter_consumer_key").isEmpty()) {
                                    // Both keys must be non-empty, and they are stored on
                                    // IpacApplication before initTwitter runs. Only then is
                                    // TwitterAuthManager created. A failed or non-200 response leaves
                                    // twitterLogin null.
                                    IpacApplication.twitterSecretKey = jsonObject.getJSONObject("RESULT").getString("twitter_secret_key");
                                    IpacApplication.twitterConsumerKey = jsonObject.getJSONObject("RESULT").getString("twitter_consumer_key");
                                    IpacApplication.getInstance().initTwitter();
                                    TwitterLoginCallback twitterAuthCallback = new TwitterLoginCallback() {

                                        @Override
                                        public void onSuccess(Result<TwitterSession> twitterSessionResult) {
                                            // A successful login links the account through
                                            // updateProfile, using the Twitter user id and
                                            // username.
                                            updateProfile("twitterId", String.valueOf(twitterSessionResult.data.getUserId()), AppConstants.KEY_TWITTER_NAME, twitterSessionResult.data.getUserName());

                                        }

                                        @Override
                                        public void onFailure(TwitterException e) {

                                        }
                                    };


                                    twitterLogin = new TwitterAuthManager();
                                    twitterLogin.init(TaskActivity.this);
                                    twitterLogin.setCallback(twitterAuthCallback);


                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Marks the task complete on the server under code 209. onSuccess then decides the card state.
     */
    @Override
    public void updateTaskCompleteService(String taskId) {
        AppUtils.showProgress(this, "#FFFFFF");
        final Call<ResponseBody> call = ApiClient.createService(this, ApiInterface.class).updateTaskCompleteService(taskId);
        RequestManager.getInstance().enqueue(this, call, this, 209);
    }

    /**
     * Any exception, such as a parse error or a null field, goes to onFailure, which closes the
     * screen.
     */
    @Override
    public void onSuccess(int requestKey, String jsonString, int requestCode) {
        try {
            AppUtils.hideProgress();
            if (requestCode == 207) {
                ObjectMapper objectMapper = new ObjectMapper();
                TaskResponse taskResponse = objectMapper.readValue(jsonString, TaskResponse.class);
                if (taskResponse.getCODE() == 200) {
                    // An empty RESULT list, or a CODE other than 200, closes the screen.
                    if (!taskResponse.getRESULT().isEmpty()) {
                        task = taskResponse.getRESULT().get(0);
                        binding.tvSocialTaskAction.setEnabled(true);
                        bindTaskLayout();
                    } else {
                        finish();
                        AppUtils.showToast(this, getString(R.string.failure_msg));
                    }
                } else {
                    finish();
                    AppUtils.showToast(this, taskResponse.getMESSAGE());
                }
            } else if (requestCode == 209) {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject.getInt(AppConstants.KEY_CODE) == 200) {
                    // A new unlock shows a dialog whose action does nothing.
                    if (jsonObject.optBoolean("new_unlock", false)) {
                        new UnlockDialog(this, jsonObject.optString("new_unlock_message"), new UnlockListener() {
                            @Override
                            public void onAction(Object active) {

                            }
                        }).show();
                    }
                    if (this.task != null) {
                        // Verification-pending tasks stay partly completed. Online tasks count as
                        // completed only when the completed-form count equals the total as
                        // strings: "3" and "3" give completed, while "2" and "3" give partly
                        // completed.
                        if (TaskHelper.isVerificationPending(task)) {
                            showPartlyCompletedState();
                        } else {
                            if ("default".equalsIgnoreCase(task.getTaskType())) {
                                showCompletedState();

                            }
                            //has question
                            else if ("online".equalsIgnoreCase(task.getTaskType())) {
                                if (task.getTotalCompletedSurveyForms().equalsIgnoreCase(task.getTotalSurveyForms())) {
                                    showCompletedState();
                                } else {
                                    showPartlyCompletedState();
                                }
                            } else {
                                showCompletedState();
                            }
                        }
                    }
                } else {
                    if (jsonObject.getInt(AppConstants.KEY_CODE) == 401 || jsonObject.getInt(AppConstants.KEY_CODE) == 101) {
                        AppUtils.logout(this);
                    } else {
                        AppUtils.showToast(this, jsonObject.getString(AppConstants.KEY_MESSAGE));
                    }
                }
            } else if (requestCode == 208) {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject.getInt(AppConstants.KEY_CODE) == 200) {
                    if (this.task != null) {
                        // Twitter tasks always land in the partly completed state here, matching
                        // the set_pending flag that submitTaskCompletion adds for them.
                        if (!TaskHelper.isVerificationPending(task) && !"twitter".equalsIgnoreCase(task.getTaskType())) {
                            showCompletedState();
                            AppUtils.showToast(this, getString(R.string.task_completed_success));
                        } else {
                            showPartlyCompletedState();
                            AppUtils.showToast(this, getString(R.string.like_status_will_be_verified_updated));
                        }
                    }
                } else {
                    if (jsonObject.getInt(AppConstants.KEY_CODE) == 401 || jsonObject.getInt(AppConstants.KEY_CODE) == 101) {
                        AppUtils.logout(this);
                    } else {
                        AppUtils.showToast(this, jsonObject.getString(AppConstants.KEY_MESSAGE));
                    }
                }
            }
        } catch (Exception error) {
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgress();
        AppUtils.showToast(this, getString(R.string.failure_msg));
        this.finish();
    }

    /**
     * Sends the task id, the comma-joined media URLs and the remarks under code 208. Twitter tasks
     * also send set_pending=1.
     */
    public void submitTaskCompletion(String remarks, String mediaPath) {
        AppUtils.showProgress(this, "#FFFFFF");
        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", task.getTaskId());
        params.put("media", mediaPath);
        params.put("remarks", remarks);
        if (task != null && "twitter".equalsIgnoreCase(task.getTaskType())) {
            params.put("set_pending", "1");
        }
        final Call<ResponseBody> call = apiInterface.updateTaskCompleteService(params);
        RequestManager.getInstance().enqueue(this, call, this, 208);
    }

    @Override

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_right_icon:
                // Opens the notification list and closes this screen.
                startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
                finish();
                break;

            case R.id.tv_apply:
                if (uploading) {
                    AppUtils.showToast(this, getString(R.string.please_wait_while_image_is_uploaded));
                    return;
                }
                // Only the first row's URL is checked. With the single fresh placeholder row, the
                // URL is null and the type-specific alert is shown.
                if (mediaList != null && (mediaList.size() < 1 || mediaList.get(0).getUrl() == null || mediaList.get(0).getUrl().isEmpty())) {
                    if (UploadConfig.Type.WHATSAPP_SET_DP == uploadType) {
                        AppUtils.showAlert(this, "", getString(R.string.please_add_whatsapp_profile), false, (d, id) -> dismissWhatsappDialog(d, id));
                    } else if (UploadConfig.Type.INSTAGRAM_SET_DP == uploadType) {
                        AppUtils.showAlert(this, "", getString(R.string.please_add_instagram_profile), false, (d, id) -> dismissInstagramDialog(d, id));
                    } else if (UploadConfig.Type.OFFLINE_IMAGE == uploadType) {
                        AppUtils.showAlert(this, "", getString(R.string.validation_add_task_image), false, (d, id) -> dismissImageRequiredDialog(d, id));
                    } else if (UploadConfig.Type.OFFLINE_VIDEO == uploadType) {
                        AppUtils.showAlert(this, "", getString(R.string.validation_add_task_video), false, (d, id) -> dismissVideoValidation(d, id));
                    } else {
                        AppUtils.showAlert(this, "", getString(R.string.please_add_image), false, (d, id) -> dismissImageValidation(d, id));
                    }
                } else if ((UploadConfig.Type.OFFLINE_IMAGE == uploadType || UploadConfig.Type.OFFLINE_VIDEO == uploadType) && binding.uploadSheet.etRemarks.getText().toString().trim().isEmpty()) {

                    AppUtils.showAlert(this, "", getString(R.string.validation_task_remarks), false, (d, id) -> dismissRemarksValidation(d, id));
                } else {
                    hideBottomSheet();
                    StringBuilder mediaPath = new StringBuilder();
                    // j becomes 1 after the first element, so ", " goes before every URL but the
                    // first: rows with URLs a and b give "a, b".
                    for (int i = 0, length = mediaList.size(), j = 0; i < length; i++) {
                        if (j != 0) {
                            mediaPath.append(", ");
                        }
                        mediaPath.append(mediaList.get(i).getUrl());
                        j = 1;
                    }
                    submitTaskCompletion(binding.uploadSheet.etRemarks.getText().toString(), mediaPath.toString());
                }
                break;

            case R.id.tv_upload_file:
                // The upload type comes from TaskHelper, worked out from the task.
                onUploadTypeSelected(TaskHelper.getUploadType(task));
                break;

            case R.id.iv_file_upload:
            case R.id.tv_file_upload:
                // Only OFFLINE_VIDEO opens the video picker; every other type opens the photo
                // picker.
                if (uploadType == UploadConfig.Type.OFFLINE_VIDEO)
                    showVideoPicker();
                else
                    showPhotoPicker();
                break;
            case R.id.llCompletedBy:
                new CompletedUsersDialog(this, task.getTaskId()).show();
                break;
            case R.id.tv_instruction:
                // With no instruction video (null or "0"), the description is shown in a dialog
                // the user must dismiss with OK. Otherwise the video is played, with the
                // description passed along.
                if (task.getInstructionVideoUrl() == null || "0".equals(task.getInstructionVideoUrl())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogAlert);
                    builder.setTitle(R.string.task_instruction);
                    builder.setMessage(task.getInstructionDescription());
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.ok), (d, id) -> dismissInstructionDialog(d, id));
                    builder.show();
                } else {
                    AppUtils.playInstructionVideo(this, task.getInstructionVideoUrl(), task.getInstructionDescription());
                }
                break;

            case R.id.tv_social_task_action:
                String shareText = task.getTaskTitle();
                String shareTextDescriptionU = task.getTaskDescription();
                Log.d("tweet", shareText);
                Log.d("TweetDescription", shareTextDescriptionU + "");
                // The branch is chosen by the button's visible label; Follow and Like also check
                // the task type or action. Renaming a string resource or a label set in bindTaskDetails changes
                // which Twitter call runs. Each check also accepts a second, non-Latin literal.
                if (binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("tweet") || binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("\u091f\u094d\u0935\u0940\u091f")) {
                    updateTwitterStatus(shareTextDescriptionU);
                } else if (binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("Retweet") || binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("\u0930\u0940\u091f\u094d\u0935\u0940\u091f")) {
                    // The tweet id is the last path segment of the post URL: a segment of 12345
                    // gives 12345. Anything that does not parse gives 0.
                    try {
                        Uri uri = Uri.parse(task.getPostUrl());
                        tweetId = Long.parseLong(uri.getLastPathSegment());
                    } catch (Exception error) {
                        tweetId = 0;
                    }
                    Log.d("retweet", String.valueOf(tweetId));
                    retweetOnTwitter(String.valueOf(tweetId));
                } else if ((binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("Follow") || binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("\u092b\u094b\u0932\u094b")) && ("twitter".equalsIgnoreCase(task.getTaskType()) || "follow_twitter".equalsIgnoreCase(task.getAction()))) {

                    final String facebookPage = task.getTwitterFollowName();
                    Log.d("facebookPage", facebookPage);
                    followOnTwitter(facebookPage);
                } else if ((binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("Like") || binding.tvSocialTaskAction.getText().toString().equalsIgnoreCase("\u092a\u0938\u0902\u0926")) && "twitter".equalsIgnoreCase(task.getTaskType())) {
                    try {
                        Uri uri = Uri.parse(task.getPostUrl());
                        tweetId = Long.parseLong(uri.getLastPathSegment());
                    } catch (Exception error) {
                        tweetId = 0;
                    }
                    Log.d("retweet", String.valueOf(tweetId));
                    likeOnTwitter(String.valueOf(tweetId));
                } else {
                    // Labels that match none of the Twitter branches hand the task to TaskHelper
                    // through setTask.
                    if (task != null) {
                        setTask(task);
                    }
                }


                break;


        }
    }

    @Override
    public void onBackPressed() {
        // An expanded upload sheet takes the first back press; only after that does back close the
        // activity.
        if (!collapseBottomSheet()) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Every result is passed to the Facebook callback manager, the existing login managers and
        // TaskHelper before the picker and cropper branches run.
        super.onActivityResult(requestCode, resultCode, intent);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        }
        if (facebookLogin != null) {
            facebookLogin.onActivityResult(requestCode, resultCode, intent);
        }
        if (twitterLogin != null) {
            twitterLogin.onActivityResult(requestCode, resultCode, intent);
        }
        TaskHelper.onActivityResult(this, requestCode, resultCode, intent, task, this);
        // Camera and gallery results are handled only on RESULT_OK, and exceptions are swallowed.
        // The helper then reports the picked uri through onImagePicked.
        if (requestCode == ImagePickerHelper.REQUEST_CAMERA || requestCode == ImagePickerHelper.REQUEST_GALLERY) {
            if (resultCode == RESULT_OK) {
                try {
                    photoHelper.onActivityResult(requestCode, resultCode, intent);
                } catch (Exception ignore) {
                }
            }
        } else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // result of the image cropper
            if (resultCode == RESULT_OK) {
                // pendingRequestCode was set in onImagePicked before the cropper started.
                // Resetting it to 0 afterwards keeps a later crop result from re-running an image
                // upload.
                handleMediaResult(imageUri, pendingRequestCode);
                pendingRequestCode = 0;
            }
        } else if ((requestCode == VideoPickerHelper.REQUEST_CAMERA || requestCode == VideoPickerHelper.REQUEST_GALLERY) && resultCode == RESULT_OK) {
            try {
                videoHelper.onActivityResult(requestCode, resultCode, intent);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending countdown post so the runnable does not touch views after the
        // activity is destroyed.
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    @Override
    public void onSocialResult(String value, String extra) {
    }
}
