/*
 * Holds typed references to the seven views of the task upload sheet, so callers reach them as
 * fields instead of looking each one up by id. The constructor only stores what a subclass hands
 * it, in parameter order. LayoutTaskUploadSheetBindingImpl supplies the views from its slot array,
 * and the root LinearLayout arrives as bottomSheetLayout.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for layout_task_upload_sheet; the concrete binding is LayoutTaskUploadSheetBindingImpl.
 */
public abstract class LayoutTaskUploadSheetBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout bottomSheetLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  @NonNull
  public final android.widget.ImageView ivFileUpload;

  @NonNull
  public final android.widget.EditText etRemarks;

  @NonNull
  public final android.widget.TextView tvApply;

  protected LayoutTaskUploadSheetBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout bottomSheetLayout
      , final android.widget.TextView tvTitle
      , final android.widget.TextView tvMessage
      , final androidx.recyclerview.widget.RecyclerView rvMedia
      , final android.widget.ImageView ivFileUpload
      , final android.widget.EditText etRemarks
      , final android.widget.TextView tvApply
      ) {
    // localFieldCount goes straight up to the base class; the shown subclass passes 0, because the
    // layout observes no fields.
    super(bindingComponent, root, localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.rvMedia = rvMedia;
    this.ivFileUpload = ivFileUpload;
    this.etRemarks = etRemarks;
    this.tvApply = tvApply;
  }
}
