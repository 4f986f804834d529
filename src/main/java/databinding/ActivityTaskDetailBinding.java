/*
 * Holds typed references to the task detail screen's views and one nullable task variable of type
 * RESULT. The concrete binding writes that task's title and description into tvTaskTitle and
 * tvTaskDescription. The included bottom sheet is held as its own binding, layoutBottomSheet, so
 * its inner views are reached through it. The concrete binding supplies the view references
 * through the constructor and implements setTask.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.NoVariablesBinding;

import com.pk.connect.models.tasksresponse.RESULT;

/**
 * Abstract view holder for activity_task_detail; the concrete binding is ActivityTaskDetailBindingImpl.
 */
public abstract class ActivityTaskDetailBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.ImageView ivTaskType;

  @NonNull
  public final android.widget.TextView tvTaskTitle;

  @NonNull
  public final android.widget.ImageView ivTaskStatus;

  @NonNull
  public final android.widget.TextView tvTaskDescription;

  @NonNull
  public final android.widget.TextView tvTimeLeft;

  @NonNull
  public final android.widget.LinearLayout mediaLayout;

  @NonNull
  public final android.widget.ImageView ivMedia;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  @NonNull
  public final android.widget.TextView tvInstruction;

  @NonNull
  public final android.widget.TextView tvSocialTaskAction;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubmittedFiles;

  @NonNull
  public final android.widget.ImageView ivFab;

  @NonNull
  public final android.view.View overlayView;

  /**
   * Child binding for layout_task_detail_sheet. The concrete binding executes, checks and
   * invalidates it together with this one.
   */
  @NonNull
  public final LayoutTaskDetailSheetBinding layoutBottomSheet;

  // variables
  @Nullable
  protected RESULT mTask;

  /**
   * The concrete binding stores the task and requests a rebind, so the text views change on a
   * later frame, not during this call. Passing null leaves both views without text.
   */
  public abstract void setTask(@Nullable RESULT task);

  @Nullable
  public RESULT getTask() {
    // Returns the last task passed to setTask, or null before the first call.
    return mTask;
  }

  /**
   * Arguments arrive in slot order 1 to 17 from the concrete binding's array. rvMedia and
   * rvSubmittedFiles are both RecyclerViews, and several TextViews sit next to each other. A
   * swapped argument would therefore compile and point a field at the wrong view.
   */
  protected ActivityTaskDetailBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.ImageView ivTaskType
      , final android.widget.TextView tvTaskTitle
      , final android.widget.ImageView ivTaskStatus
      , final android.widget.TextView tvTaskDescription
      , final android.widget.TextView tvTimeLeft
      , final android.widget.LinearLayout mediaLayout
      , final android.widget.ImageView ivMedia
      , final android.widget.ImageView ivPlay
      , final androidx.recyclerview.widget.RecyclerView rvMedia
      , final android.widget.TextView tvInstruction
      , final android.widget.TextView tvSocialTaskAction
      , final android.widget.TextView tvShare
      , final androidx.recyclerview.widget.RecyclerView rvSubmittedFiles
      , final android.widget.ImageView ivFab
      , final android.view.View overlayView
      , final LayoutTaskDetailSheetBinding layoutBottomSheet
      ) {
    // localFieldCount is handed to ViewDataBinding unchanged; the concrete binding passes 0.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.ivTaskType = ivTaskType;
    this.tvTaskTitle = tvTaskTitle;
    this.ivTaskStatus = ivTaskStatus;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTimeLeft = tvTimeLeft;
    this.mediaLayout = mediaLayout;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.rvMedia = rvMedia;
    this.tvInstruction = tvInstruction;
    this.tvSocialTaskAction = tvSocialTaskAction;
    this.tvShare = tvShare;
    this.rvSubmittedFiles = rvSubmittedFiles;
    this.ivFab = ivFab;
    this.overlayView = overlayView;
    this.layoutBottomSheet = layoutBottomSheet;
  }
}
