/*
 * Shows one task passed in the launching intent under "TASK_RESPONSE", with a per-second countdown
 * to its end date, its media, its instructions and a bottom sheet where the user attaches up to
 * four cropped photos and submits them. A photo travels through showImageSourceDialog, the image
 * picker helper, onImagePicked, the cropper, onActivityResult and handleCropResult, and then an
 * Uploader whose callbacks write the result into the attachments list. The last entry of
 * attachments is the slot being filled, and it counts as filled once it has a remote path.
 * submitTask sends the task id with the comma-joined remote paths, and on success copies the list
 * into submittedAttachments. onBackPressed hands the task id back, with RESULT_OK only if a submit
 * succeeded.
 */
package com.pk.connect.activities;

import app.common.AppConstants;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import valdebex.com.imagecropper.cicularcropper.CropImageView;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pk.connect.R;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.models.tasksresponse.MediaResponse;
import com.pk.connect.models.tasksresponse.RESULT;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import adapters.AttachmentsAdapter;
import adapters.MediaAdapter;
import adapters.SubmittedFilesAdapter;

import databinding.ActivityTaskDetailBinding;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

import listeners.CropResultListener;

import uploadcallbacks.UploadListener;

import uploader.Uploader;

import uploadmodels.UploadRequest;

import androidx.core.content.ContextCompat;

public class TaskDetailActivity extends AppCompatActivity implements View.OnClickListener, CropResultListener {

    /**
     * Rows of the bottom-sheet list. setupRecyclerViews seeds one empty entry, tv_upload appends
     * one more at a time up to four, and the upload callbacks and handleCropResult overwrite only
     * the last entry.
     */
    public final ArrayList<UploadRequest> attachments = new ArrayList<>(4);
    /**
     * Filled from attachments after a successful submit. SubmittedFilesAdapter receives this list
     * object itself, so clearing and refilling it and then refreshing the view updates the shown
     * rows.
     */
    public final ArrayList<UploadRequest> submittedAttachments = new ArrayList<>(4);
    private ActivityTaskDetailBinding binding;
    private BottomSheetBehavior<LinearLayout> bottomSheet;

    /**
     * Read from the intent in onCreate before init runs; init, the ticker, submitTask and onClick
     * all dereference it.
     */
    private RESULT task;
    private List<MediaResponse> mediaList;
    /**
     * Reposts itself every second while its update succeeds; first posted by init and removed in
     * onDestroy.
     */
    private Runnable countdownTicker;
    private Handler timerHandler;
    /**
     * Request code sent through the picker and crop round trip; handleCropResult and
     * uploadAttachment act only when the returned code equals this value.
     */
    private int pickRequestCode = 5202;
    /**
     * Set by a CODE 200 submit response; decides between RESULT_OK and RESULT_CANCELED in
     * onBackPressed.
     */
    private boolean submitted;
    private Uploader uploader;
    /**
     * File the cropper writes to. It is created in onImagePicked and read back in
     * onActivityResult, because the crop result intent's data is not used.
     */
    private Uri outputUri;
    @SuppressLint("StaticFieldLeak")
    private static ImagePickerHelper mediaHelper;
    /**
     * Holds the request code between starting the cropper and receiving its result; reset to 0
     * afterwards.
     */
    private int pendingIndex;
    private String currentPath;
    /**
     * True from the start of an upload until the Uploader reports error, stop, cancel or
     * completion; while it is true the apply button refuses to submit.
     */
    private boolean uploading = false;

    /**
     * The ticker reads binding, task and timerHandler, which are assigned only in onCreate and
     * init, so it is only posted from init.
     */
    public TaskDetailActivity() {
        this.countdownTicker = new Runnable() {
            public void run() {
                try {
                    // Parses the end date with the pattern "yyyy-MM-dd HH:mm:ss" on every tick, so
                    // a changed task end date is picked up without a restart.
                    TaskDetailActivity.this.binding.tvTimeLeft.setText(AppUtils.formatTimeLeft(AppUtils.parseDate(
                            TaskDetailActivity.this.task.getEndDate(), "yyyy-MM-dd HH:mm:ss"
                    )));
                    // Reached only when the update succeeds; if parsing or formatting throws, the
                    // catch skips the repost and the countdown stops.
                    TaskDetailActivity.this.timerHandler.postDelayed(this, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Id and title come from the list size at call time. With one slot in the list, as during the
     * first crop, the new entry gets id "1" and title "File1". State starts at "-1", and the local
     * file name gets a generated ".jpg" name.
     */
    private UploadRequest createAttachment(String path) {
        UploadRequest attachment = new UploadRequest();
        attachment.setId("" + attachments.size());
        attachment.setFileName(AppUtils.generateFileName(".jpg"));
        attachment.setState(String.valueOf(-1));
        attachment.setTitle("File" + attachments.size());
        attachment.setFilePath(path);
        return attachment;
    }

    /**
     * Precondition: attachments is non-empty. An unfilled last slot is removed from attachments
     * itself, not just skipped, so the later copy into submittedAttachments excludes it. For
     * remote paths a and b, the builder holds ",a,b" and substring(1) yields "a,b".
     */
    private String buildMediaParam() {
        if (!isLastAttachmentFilled())
            attachments.remove(attachments.size() - 1);

        StringBuilder builder = new StringBuilder();
        for (UploadRequest attachment : attachments)
            builder.append(",").append(attachment.getRemotePath());

        return builder.toString().substring(1);
    }

    /**
     * Case-insensitive match, so "Twitter" and "TWITTER" both pick the Twitter icon; unmatched
     * types get the info icon.
     */
    private int iconForTaskType(String type) {
        String normalized = type.toLowerCase();
        switch (normalized) {
            case "twitter":
                return R.drawable.ic_home_twitter;
            case "facebook":
                return R.drawable.ic_home_facebook;
            case "whatsapp":
                return R.drawable.ic_media_tasks;
            case "offline":
                return R.drawable.ic_form_tasks;
            default:
                return R.drawable.ic_info;
        }
    }

    /**
     * Replaces the last slot with a fresh entry for the cropped file and marks it at 10 percent,
     * so the row shows progress before the Uploader reports any. The path comes from outputUri
     * rather than the uri argument.
     */
    private void handleCropResult(Uri uri, int requestCode) {
        if (uri != null) {
            UploadRequest attachment = createAttachment(currentPath = outputUri.getPath());
            if (requestCode == pickRequestCode) {
                attachments.set(attachments.size() - 1, attachment);
                attachments.get(attachments.size() - 1).setProgress(10);
                binding.layoutBottomSheet.rvAttachments.getAdapter().notifyItemChanged(attachments.size() - 1);
            }

            // uploadAttachment checks the request code and connectivity again, so an offline user
            // keeps the slot at 10 percent with no upload running.
            if (currentPath != null && !currentPath.equalsIgnoreCase(""))
                uploadAttachment(currentPath, requestCode, attachment);

        }
    }

    /**
     * Reverse of showBottomSheet. It is also run by the sheet callback whenever the sheet reaches
     * STATE_COLLAPSED, so a drag or back-press collapse restores the FAB as well.
     */
    private void restoreMainView() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.ivFab.setVisibility(View.VISIBLE);
        binding.overlayView.setVisibility(View.GONE);
    }

    /**
     * tv_instruction gets its listener in init, and only when the task has instruction text or a
     * video.
     */
    private void setClickListeners() {
        binding.toolbar.setOnLeftIconClickListener(this);
        binding.toolbar.setOnRightIconClickListener(this);
        binding.ivFab.setOnClickListener(this);
        binding.tvSocialTaskAction.setOnClickListener(this);
        binding.layoutBottomSheet.tvApply.setOnClickListener(this);
        binding.layoutBottomSheet.tvUpload.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
    }

    private void setupRecyclerViews() {
        // Seeds the single empty slot that isLastAttachmentFilled and showBottomSheet expect to
        // find. This must run before the sheet can be opened.
        attachments.add(new UploadRequest());
        binding.layoutBottomSheet.rvAttachments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.layoutBottomSheet.rvAttachments.setAdapter(new AttachmentsAdapter());
        ViewCompat.setNestedScrollingEnabled(binding.layoutBottomSheet.rvAttachments, false);
        AppUtils.refreshList(binding.layoutBottomSheet.rvAttachments);

        binding.rvSubmittedFiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.layoutBottomSheet.infoView.setVisibility(View.GONE);
        // Passes the list itself, which submitTask later refills in place.
        binding.rvSubmittedFiles.setAdapter(new SubmittedFilesAdapter(submittedAttachments));
        ViewCompat.setNestedScrollingEnabled(binding.rvSubmittedFiles, false);
        AppUtils.refreshList(binding.rvSubmittedFiles);
    }

    /**
     * Shows the no-internet message as a side effect when offline, so callers only branch on the
     * result.
     */
    private boolean checkInternet() {
        if (AppUtils.isNetworkAvailable(this))
            return true;

        AppUtils.showMessage(this, getString(R.string.no_internet));
        return false;
    }

    /**
     * A slot is filled once its remote path is non-null and non-empty; that path is set by the
     * Uploader result stored in onCompleted. Precondition: attachments is non-empty.
     */
    private boolean isLastAttachmentFilled() {
        return attachments.get(attachments.size() - 1).getRemotePath() != null && !attachments.get(attachments.size() - 1).getRemotePath().isEmpty();
    }

    /**
     * Item index 0 takes a photo, 1 picks from the library and 2 cancels. The request code is
     * passed to the helper, which hands it back in onImagePicked.
     */
    private void showImageSourceDialog(int requestCode) {
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        dialogBuilder.setTitle(R.string.add_photo_);
        dialogBuilder.setItems(options, (dialog, item) -> {
            if (item == 0)
                mediaHelper.takePhoto(requestCode);
            else if (item == 1)
                mediaHelper.pickFromGallery(requestCode);
            else if (item == 2)
                dialog.dismiss();
        });

        dialogBuilder.show();
    }

    /**
     * Apply is enabled when there are two or more slots, or when a single slot is filled. With one
     * empty slot it stays disabled. With two slots it is enabled even if the second is empty,
     * because buildMediaParam drops an unfilled last slot.
     */
    private void showBottomSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.ivFab.setVisibility(View.GONE);
        binding.overlayView.setVisibility(View.VISIBLE);
        updateAddButton();

        if (!attachments.isEmpty() && attachments.size() != 0) {
            if (attachments.size() == 1) {
                if (isLastAttachmentFilled())
                    updateApplyButton(true);
                else
                    updateApplyButton(false);
            } else {
                updateApplyButton(true);
            }
        } else {
            updateApplyButton(false);
        }
    }

    /**
     * Builds a new Uploader for each upload, using the AppConstants credentials, bucket and
     * region. The add button stays hidden until a callback ends the upload.
     */
    private void uploadAttachment(String path, int requestCode, UploadRequest attachment) {
        if (requestCode == pickRequestCode && checkInternet()) {
            uploading = true;
            binding.layoutBottomSheet.tvUpload.setVisibility(View.GONE);
            uploader = new Uploader();
            uploader.setCredentials(AppConstants.ACCESS_KEY, AppConstants.SECRET_KEY, AppConstants.BUCKET_NAME, AppConstants.REGION);
            uploader.setContext(this);
            uploader.setListener(new UploadListener() {
                // onError, onStopped and onCancelled only clear the flag and show the add button
                // again; the slot keeps its partial progress and has no remote path.
                @Override
                public void onError(final Exception error, UploadRequest attachment) {
                    uploading = false;
                    binding.layoutBottomSheet.tvUpload.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStopped(final UploadRequest attachment, final int progress) {
                    uploading = false;
                    binding.layoutBottomSheet.tvUpload.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCancelled(UploadRequest attachment) {
                    uploading = false;
                    binding.layoutBottomSheet.tvUpload.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(UploadRequest attachment) {
                    try {
                        // Progress goes to the last slot rather than a slot looked up by id. This
                        // relies on the upload belonging to the last row, which holds because
                        // tv_upload is hidden while uploading.
                        attachments.get(attachments.size() - 1).setProgress(attachment.getProgress());
                        binding.layoutBottomSheet.rvAttachments.getAdapter().notifyItemChanged(attachments.size() - 1);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted(UploadRequest attachment) {
                    uploading = false;
                    // The completed request replaces the slot. Its remote path is what
                    // isLastAttachmentFilled checks, so updateAddButton can show the add button
                    // again when fewer than four slots exist.
                    attachments.set(attachments.size() - 1, attachment);
                    binding.layoutBottomSheet.rvAttachments.getAdapter().notifyItemChanged(attachments.size() - 1);
                    updateApplyButton(true);
                    updateAddButton();
                }
            });
            uploader.upload(attachment);
        }
    }

    /**
     * The disabled background is also the marker that onClick compares against to ignore apply
     * taps, so both places must use the same drawable resource.
     */
    private void updateApplyButton(boolean enabled) {
        if (enabled) {
            binding.layoutBottomSheet.tvApply.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.action_button_gradient));
            binding.layoutBottomSheet.tvApply.setTextColor(Color.WHITE);
        } else {
            binding.layoutBottomSheet.tvApply.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_stroke_rect_progress_background_exp));
            binding.layoutBottomSheet.tvApply.setTextColor(ContextCompat.getColor(this, R.color.text_color_normal));
        }
    }

    /**
     * Called from onCreate after task and binding are set. Posting the ticker with a one-second
     * delay means the first countdown text appears after a second.
     */
    private void init() {
        mediaHelper = ImagePickerHelper.create(this, this);
        try {
            timerHandler = new Handler();
            timerHandler.postDelayed(countdownTicker, 1000L);
        } catch (Exception ignored) {
        }

        // The instruction button appears if either the description or the video URL is non-empty
        // and not "0", so "0" counts as absent.
        if ((task.getInstructionDescription() != null && !task.getInstructionDescription().isEmpty() && !task.getInstructionDescription().equalsIgnoreCase("0")) ||
                (task.getInstructionVideoUrl() != null && !task.getInstructionVideoUrl().isEmpty() && !task.getInstructionVideoUrl().equalsIgnoreCase("0"))) {
            binding.tvInstruction.setVisibility(View.VISIBLE);
            binding.tvInstruction.setOnClickListener(this);
        } else {
            binding.tvInstruction.setVisibility(View.GONE);
        }
        if (task.getTaskCompleted() != null && !task.getTaskCompleted().isEmpty()) {
            // Status "2" shows the partly-done icon and "1" the done icon. Any other value leaves
            // the layout's default image.
            if (task.getTaskCompleted().equalsIgnoreCase("2")) {
                binding.ivTaskStatus.setImageResource(R.drawable.drawable_task_complete_partly);
            } else if (task.getTaskCompleted().equalsIgnoreCase("1")) {
                binding.ivTaskStatus.setImageResource(R.drawable.drawable_task_complete_done);
            }
        }
        bottomSheet = BottomSheetBehavior.from(binding.layoutBottomSheet.llBottomSheet);
        // A peek height of 0 combined with hideable means the collapsed sheet takes no visible
        // space.
        bottomSheet.setPeekHeight(0);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any route to collapsed, including a drag or collapseBottomSheet, restores the
                // FAB and hides the overlay.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    restoreMainView();

            }
        });
        ViewCompat.setNestedScrollingEnabled(binding.layoutBottomSheet.rvAttachments, false);
        ViewCompat.setNestedScrollingEnabled(binding.rvSubmittedFiles, false);

        int iconRes = iconForTaskType(task.getTaskType());
        binding.ivTaskType.setImageResource(iconRes);
        if (task.getTaskMediaSet() != null && !task.getTaskMediaSet().isEmpty()) {
            binding.mediaLayout.setVisibility(View.VISIBLE);
            mediaList = new ArrayList<>();
            mediaList.addAll(task.getTaskMediaSet());
            // A single media item is shown in the large image view, and several items go to the
            // MediaAdapter list.
            if (mediaList != null && mediaList.size() == 1) {
                binding.ivMedia.setVisibility(View.VISIBLE);
                binding.rvMedia.setVisibility(View.GONE);
                binding.ivMedia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.openMedia(TaskDetailActivity.this, mediaList.get(0), task.getTaskTitle());
                    }
                });
                binding.ivMedia.setVisibility(View.VISIBLE);
                // Media type "1" loads the media URL directly as an image. Any other type loads
                // the thumbnail and shows the play icon over it.
                if (mediaList.get(0).getMediaType().equalsIgnoreCase("1")) {
                    binding.ivPlay.setVisibility(View.GONE);
                    Picasso.get()
                            .load(mediaList.get(0).getMediaUrl())
                            .placeholder(R.drawable.ic_vector_person_placeholder)
                            .error(R.drawable.ic_vector_person_placeholder)
                            .fit()
                            .centerCrop()
                            .into(binding.ivMedia);
                } else {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    try {
                        Picasso.get()
                                .load(mediaList.get(0).getMediaThumb())
                                .placeholder(R.drawable.ic_vector_person_placeholder)
                                .error(R.drawable.ic_vector_person_placeholder)
                                .fit()
                                .centerCrop()
                                .into(binding.ivMedia);
                    } catch (Exception e) {
                        // Covers exceptions Picasso throws while building the request, such as for
                        // an empty thumbnail path, by showing the placeholder.
                        binding.ivMedia.setImageResource(R.drawable.ic_vector_person_placeholder);
                    }
                }
            } else {
                binding.rvMedia.setAdapter(new MediaAdapter(this, mediaList));
                binding.ivMedia.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
                binding.rvMedia.setVisibility(View.VISIBLE);
            }
        } else {
            binding.mediaLayout.setVisibility(View.GONE);
        }
    }

    /**
     * buildMediaParam runs before the request is sent and may remove the unfilled last slot.
     * Latitude and longitude are sent as empty strings.
     */
    private void submitTask() {
        AppUtils.showProgress(this, "#FFFFFF");

        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
        Map<String, String> params = new HashMap<>();
        params.put("task_id", task.getTaskId());
        params.put("media", buildMediaParam());
        params.put("lattitude", "");
        params.put("longitude", "");
        apiInterface.updateTaskCompleteService(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                AppUtils.hideProgress();
                throwable.printStackTrace();
                AppUtils.showMessage(TaskDetailActivity.this, getString(R.string.failure_msg));
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtils.hideProgress();
                try {
                    JSONObject responseObject = new JSONObject(response.body().string());
                    // CODE 200 marks the task submitted, 401 or 101 logs the user out, and any
                    // other code shows the server's MESSAGE. A missing body or unparsable JSON
                    // falls into the catch and shows the generic failure message.
                    if (responseObject.getInt("CODE") == 200) {
                        submitted = true;
                        submittedAttachments.clear();
                        submittedAttachments.addAll(attachments);
                        AppUtils.refreshList(binding.rvSubmittedFiles);

                    } else if (responseObject.getInt("CODE") == 401 || responseObject.getInt("CODE") == 101) {
                        AppUtils.logout(TaskDetailActivity.this);
                    } else {
                        AppUtils.showMessage(TaskDetailActivity.this, responseObject.getString("MESSAGE"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showMessage(TaskDetailActivity.this, getString(R.string.failure_msg));
                }
            }
        });
    }

    /**
     * Returns true only when it collapsed an expanded sheet, and lets onBackPressed consume the
     * press in that case. Collapsing fires the sheet callback, which runs restoreMainView.
     */
    public boolean collapseBottomSheet() {
        boolean result = !isFinishing() && bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED;
        if (result)
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        return result;
    }

    @Override
    public void onImagePicked(Uri uri, int requestCode) {
        // Only absolute URIs, those with a scheme, start the cropper; other picks are ignored.
        if (uri != null && uri.isAbsolute()) {
            // The request code is stored so it survives the round trip through the crop screen.
            // The crop result is written to a new file whose URI is kept in outputUri and read
            // back when the crop result arrives.
            pendingIndex = requestCode;
            try {
                outputUri = Uri.fromFile(mediaHelper.createImageFile());
                // The aspect ratio is 80:80 but not fixed, so the user can still crop to any
                // shape. The output goes to the new file at outputUri.
                ImageCropper.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setBorderLineColor(Color.WHITE)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setAspectRatio(80, 80)
                        .setFixAspectRatio(false)
                        .setBorderWidth(5.0f)
                        .setOutputUri(outputUri)
                        .setAutoZoomEnabled(true)
                        .start(this);
            } catch (IOException e) {
                // If the output file cannot be created, no cropper starts and the slot stays
                // empty.
                e.printStackTrace();
            }
        }
    }

    /**
     * With four or more slots the add button is hidden. With fewer, it is shown only when the last
     * slot is filled, and otherwise its visibility is left as it was. For example, three slots
     * with the last filled shows it, and four hides it.
     */
    public void updateAddButton() {
        if (attachments.size() >= 4) {
            binding.layoutBottomSheet.tvUpload.setVisibility(View.GONE);
        } else if (!attachments.isEmpty() && isLastAttachmentFilled()) {
            binding.layoutBottomSheet.tvUpload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results reach the helper only on RESULT_OK; the helper then calls
        // onImagePicked. A cancelled pick changes nothing.
        if (requestCode == ImagePickerHelper.CAMERA_REQUEST_CODE || requestCode == ImagePickerHelper.GALLERY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mediaHelper.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // result of the image crop screen
            handleCropResult(outputUri, pendingIndex);
            // Clears the code so a later crop result cannot reuse a stale pickRequestCode.
            pendingIndex = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press with an open sheet only closes the sheet.
        if (collapseBottomSheet())
            return;

        // The caller gets the task id back under "TASK_RESPONSE", with RESULT_OK only after a
        // successful submit.
        setResult(submitted ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("TASK_RESPONSE", task.getTaskId()));
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ipac_file_upload:
            case R.id.tv_file_upload:
                showImageSourceDialog(pickRequestCode);
                break;
            case R.id.iv_fab:
                showBottomSheet();
                break;
            case R.id.iv_left_icon:
                onBackPressed();
                break;
            case R.id.iv_right_icon:
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED and
                // no task id.
                startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
                finish();
                break;
            case R.id.tv_apply:
                // The apply button shows this background while it is disabled
                Drawable disabledBackground = ContextCompat.getDrawable(this, R.drawable.shape_stroke_rect_progress_background_exp);
                // Drawables loaded from the same resource normally share one ConstantState. A
                // match therefore means updateApplyButton(false) was the last call, and the tap is
                // ignored.
                if (disabledBackground != null && binding.layoutBottomSheet.tvApply.getBackground().getConstantState() == disabledBackground.getConstantState()) {
                    return;
                }
                // The sheet closes before the network check, so an offline tap still closes it and
                // shows the no-internet message.
                if (!uploading) {
                    restoreMainView();
                    if (checkInternet())
                        submitTask();
                } else {
                    AppUtils.showMessage(this, getString(R.string.please_wait_while_file_is_uploaded));
                }
                break;
            case R.id.tv_instruction:
                try {
                    // A usable video URL takes priority over the description, which is then passed
                    // along to the player rather than shown in a dialog.
                    if (task.getInstructionVideoUrl() != null && !task.getInstructionVideoUrl().isEmpty() && !task.getInstructionVideoUrl().equalsIgnoreCase("0")) {
                        AppUtils.playInstructionVideo(this, task.getInstructionVideoUrl(), task.getInstructionDescription());
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogAlert);
                        builder.setTitle(R.string.task_instruction);
                        builder.setMessage(task.getInstructionDescription());
                        builder.setCancelable(false);
                        builder.setPositiveButton(getString(R.string.ok), (dialog, id) -> dialog.dismiss());
                        builder.show();
                    }
                } catch (Exception ignored) {
                }
                break;
            case R.id.tv_share:
                String mimeType = "text/plain";
                String title = getString(R.string.download_file);
                // Shares the first media item's URL as plain text with a label; the share button
                // is expected only when the media set has at least one item.
                String srcText = title + " " + task.getTaskMediaSet().get(0).getMediaUrl();
                ShareCompat.IntentBuilder.from(this)
                        .setText(srcText)
                        .setType(mimeType)
                        .startChooser();
                break;

            case R.id.tv_social_task_action:
                // When storage permission is missing, this tap only requests it; the user taps
                // again after granting.
                if (AppUtils.needsStoragePermission(this)) {
                    AppUtils.requestStoragePermission(this);
                } else {

                    if (task.getTaskMediaSet() != null && !task.getTaskMediaSet().isEmpty() && task.getTaskMediaSet().get(0) != null && task.getTaskMediaSet().get(0).getMediaUrl() != null && !task.getTaskMediaSet().get(0).getMediaUrl().isEmpty()) {
                        String mediaLink = task.getTaskMediaSet().get(0).getMediaUrl();
                        // The last path segment is the download's title and, with an extension
                        // added, its file name in Downloads. A URL ending in "/media/photo"
                        // without ".mp4" is saved as "photo.jpg".
                        String mediaName = Uri.parse(mediaLink).getLastPathSegment();
                        if (mediaLink == null) {
                            Toast.makeText(this, this.getResources().getString(R.string.media_not_available), Toast.LENGTH_SHORT).show();
                        } else {
                            // A ".mp4" anywhere in the URL selects the video MIME type and
                            // extension; every other URL is saved as a JPEG.
                            if (mediaLink.contains(".mp4")) {
                                try {
                                    DownloadManager downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
                                    Uri Download_Uri = Uri.parse(mediaLink);
                                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                                    //Restrict the types of networks over which this download may proceed.
                                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                                    //Set whether this download may proceed over a roaming connection.
                                    request.setAllowedOverRoaming(false);
                                    //Set the title of this download, to be displayed in notifications (if enabled).
                                    request.setTitle(mediaName);
                                    request.setMimeType("video/mp4");
                                    //Set visibility for the download notification
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                                    //Set the local destination for the downloaded file to a path within the public external storage directory
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + mediaName + ".mp4");
                                    //Enqueue the download
                                    downloadManager.enqueue(request);

                                    // Shown as soon as the request is enqueued; DownloadManager
                                    // carries out the download afterwards in the background.
                                    Toast.makeText(this, this.getResources().getString(R.string.download_complete), Toast.LENGTH_SHORT).show();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showMessage(this, getString(R.string.failure_msg));
                                }
                            } else {
                                try {
                                    DownloadManager downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
                                    Uri Download_Uri = Uri.parse(mediaLink);
                                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                                    //Restrict the types of networks over which this download may proceed.
                                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                                    //Set whether this download may proceed over a roaming connection.
                                    request.setAllowedOverRoaming(false);
                                    //Set the title of this download, to be displayed in notifications (if enabled).
                                    request.setTitle(mediaName);
                                    request.setMimeType("image/jpeg");
                                    //Set visibility for the download notification
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                                    //Set the local destination for the downloaded file to a path within the public external storage directory
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + mediaName + ".jpg");
                                    //Enqueue the download
                                    downloadManager.enqueue(request);

                                    Toast.makeText(this, this.getResources().getString(R.string.download_complete), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showMessage(this, getString(R.string.failure_msg));
                                }

                            }
                        }
                    } else {
                        AppUtils.showMessage(TaskDetailActivity.this, getString(R.string.no_file_found_to_download));
                    }
                }
                break;
            case R.id.tv_upload:
                try {
                    // Adds a slot only when the list is empty, or when the last slot is filled and
                    // fewer than four exist. With three filled slots a fourth is added, and
                    // updateAddButton then hides the button.
                    if (attachments.isEmpty() || (isLastAttachmentFilled() && attachments.size() < 4)) {
                        attachments.add(new UploadRequest());
                        binding.layoutBottomSheet.rvAttachments.getAdapter().notifyItemInserted(attachments.size() - 1);
                    }
                    updateAddButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init needs binding and task, setupRecyclerViews seeds the first slot, and
        // listeners are attached last.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail);
        task = (RESULT) getIntent().getSerializableExtra("TASK_RESPONSE");
        binding.setTask(task);
        init();
        setupRecyclerViews();
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Removing the ticker stops the per-second reposts that would otherwise keep touching the
        // destroyed activity's views.
        if (timerHandler != null)
            timerHandler.removeCallbacks(countdownTicker);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 3, 4 and 5 belong to the image picker helper and are forwarded to it; 33312 is
        // handled here for storage.
        switch (requestCode) {
            case 3:
            case 4:
            case 5:
                mediaHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            case 33312:
                // Runtime permission checks exist only from API 23 (M); on earlier versions
                // nothing happens here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        // Denied with no rationale to show means the system will not ask again, so
                        // the dialog sends the user to this app's settings screen.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AppUtils.showAlertDialog(this, getString(R.string.permissions),
                                    getString(R.string.required_permissions),
                                    false, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        }
                                    });
                            return;
                        }
                    }
                }
                break;
        }


    }
}
