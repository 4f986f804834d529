/*
 * Typed holder for the views of layout_task_detail_sheet: a linear layout, an info text, a
 * recycler view for attachments and two more text views. It declares no static inflate or bind
 * factories, so a binding is obtained through DataBindingUtil or the mapper for this layout id.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for layout_task_detail_sheet; the concrete binding is LayoutTaskDetailSheetBindingImpl.
 */
public abstract class LayoutTaskDetailSheetBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout llBottomSheet;

  @NonNull
  public final android.widget.TextView infoView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttachments;

  @NonNull
  public final android.widget.TextView tvUpload;

  @NonNull
  public final android.widget.TextView tvApply;

  /**
   * Only subclasses construct it, passing views already looked up from the inflated tree.
   */
  protected LayoutTaskDetailSheetBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout llBottomSheet
      , final android.widget.TextView infoView
      , final androidx.recyclerview.widget.RecyclerView rvAttachments
      , final android.widget.TextView tvUpload
      , final android.widget.TextView tvApply
      ) {
    super(bindingComponent, root, localFieldCount);
    this.llBottomSheet = llBottomSheet;
    this.infoView = infoView;
    this.rvAttachments = rvAttachments;
    this.tvUpload = tvUpload;
    this.tvApply = tvApply;
  }
}
