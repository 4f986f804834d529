/*
 * Holds typed references to the task screen's views. These include the action bar, the level and
 * points header, the task card with its type and status icons, a media preview, timer texts,
 * action texts, a row for users who completed the task, a points popup with a Lottie animation,
 * and an overlay. The included upload sheet is held as its own binding rather than as a view, so
 * its inner views are reached through uploadSheet. The concrete binding supplies all 28 references
 * through the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for activity_task; the concrete binding is ActivityTaskBindingImpl.
 */
public abstract class ActivityTaskBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.LinearLayout cardLayout;

  @NonNull
  public final android.widget.LinearLayout iconLayout;

  @NonNull
  public final android.widget.ImageView ivTaskType;

  @NonNull
  public final android.widget.ImageView ivTaskStatus;

  @NonNull
  public final android.widget.TextView tvTaskPoints;

  @NonNull
  public final android.widget.TextView tvTaskTitle;

  @NonNull
  public final android.widget.TextView tvTaskDate;

  @NonNull
  public final android.widget.TextView tvTaskDescription;

  @NonNull
  public final android.widget.ImageView ivTaskMedia;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.LinearLayout timerLayout;

  @NonNull
  public final android.widget.TextView tvRemainingTime;

  @NonNull
  public final android.widget.TextView tvCompletedTime;

  @NonNull
  public final android.widget.TextView tvInstruction;

  @NonNull
  public final android.widget.TextView tvUploadFile;

  @NonNull
  public final android.widget.TextView tvSocialTaskAction;

  @NonNull
  public final android.widget.LinearLayout llCompletedBy;

  @NonNull
  public final android.widget.ImageView ivFirstUser;

  @NonNull
  public final android.widget.ImageView ivSecondUser;

  @NonNull
  public final android.widget.TextView tvOtherUsers;

  @NonNull
  public final android.widget.TextView pointsPopup;

  /**
   * Lottie's animation view. This binding sets nothing on it, so any animation comes from the
   * layout attributes or from calling code.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView pointsAnimation;

  /**
   * Typed as a plain View, so only View methods such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final android.view.View bottomSheetOverlay;

  /**
   * A nested binding for the included layout_task_upload_sheet. The concrete class executes,
   * checks and invalidates it together with this binding.
   */
  @NonNull
  public final LayoutTaskUploadSheetBinding uploadSheet;

  /**
   * Parameter order must match the slot order the concrete binding casts from: toolbar is slot 1
   * and uploadSheet, the last, is slot 28. Many neighbours share a type, such as tvLevel and
   * tvPoints, which are both TextViews. A swapped argument would therefore compile and quietly
   * point a field at the wrong view.
   */
  protected ActivityTaskBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.ImageView ivArrow
      , final android.widget.TextView tvLevel
      , final android.widget.TextView tvPoints
      , final android.widget.LinearLayout cardLayout
      , final android.widget.LinearLayout iconLayout
      , final android.widget.ImageView ivTaskType
      , final android.widget.ImageView ivTaskStatus
      , final android.widget.TextView tvTaskPoints
      , final android.widget.TextView tvTaskTitle
      , final android.widget.TextView tvTaskDate
      , final android.widget.TextView tvTaskDescription
      , final android.widget.ImageView ivTaskMedia
      , final android.widget.ImageView ivPlay
      , final android.widget.LinearLayout timerLayout
      , final android.widget.TextView tvRemainingTime
      , final android.widget.TextView tvCompletedTime
      , final android.widget.TextView tvInstruction
      , final android.widget.TextView tvUploadFile
      , final android.widget.TextView tvSocialTaskAction
      , final android.widget.LinearLayout llCompletedBy
      , final android.widget.ImageView ivFirstUser
      , final android.widget.ImageView ivSecondUser
      , final android.widget.TextView tvOtherUsers
      , final android.widget.TextView pointsPopup
      , final com.airbnb.lottie.LottieAnimationView pointsAnimation
      , final android.view.View bottomSheetOverlay
      , final LayoutTaskUploadSheetBinding uploadSheet
      ) {
    // localFieldCount goes to ViewDataBinding unchanged; the concrete binding passes 0 because it
    // observes no fields.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.ivArrow = ivArrow;
    this.tvLevel = tvLevel;
    this.tvPoints = tvPoints;
    this.cardLayout = cardLayout;
    this.iconLayout = iconLayout;
    this.ivTaskType = ivTaskType;
    this.ivTaskStatus = ivTaskStatus;
    this.tvTaskPoints = tvTaskPoints;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskDescription = tvTaskDescription;
    this.ivTaskMedia = ivTaskMedia;
    this.ivPlay = ivPlay;
    this.timerLayout = timerLayout;
    this.tvRemainingTime = tvRemainingTime;
    this.tvCompletedTime = tvCompletedTime;
    this.tvInstruction = tvInstruction;
    this.tvUploadFile = tvUploadFile;
    this.tvSocialTaskAction = tvSocialTaskAction;
    this.llCompletedBy = llCompletedBy;
    this.ivFirstUser = ivFirstUser;
    this.ivSecondUser = ivSecondUser;
    this.tvOtherUsers = tvOtherUsers;
    this.pointsPopup = pointsPopup;
    this.pointsAnimation = pointsAnimation;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.uploadSheet = uploadSheet;
  }
}
