package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for layout_upload_section (front and back proof slots and the add-more
 * mark); the concrete binding is LayoutUploadSectionBindingImpl.
 */
public abstract class LayoutUploadSectionBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final widgets.FileUploadView uploadFront;

  @NonNull
  public final android.widget.ImageView ivAddMore;

  @NonNull
  public final widgets.FileUploadView uploadBack;

  protected LayoutUploadSectionBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final widgets.FileUploadView uploadFront
      , final android.widget.ImageView ivAddMore
      , final widgets.FileUploadView uploadBack
      ) {
    super(bindingComponent, root, localFieldCount);
    this.uploadFront = uploadFront;
    this.ivAddMore = ivAddMore;
    this.uploadBack = uploadBack;
  }
}
