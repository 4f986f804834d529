/*
 * Keeps the two widgets.FileUploadView views and the LinearLayout of layout_edit_id_proof as final
 * fields, filled once by a protected constructor that first hands the root and local field count
 * to its superclass.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for layout_edit_id_proof; the concrete binding is LayoutEditIdProofBindingImpl.
 */
public abstract class LayoutEditIdProofBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final widgets.FileUploadView uploadFront;

  @NonNull
  public final android.widget.LinearLayout layoutAddMore;

  @NonNull
  public final widgets.FileUploadView uploadBack;

  protected LayoutEditIdProofBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final widgets.FileUploadView uploadFront
      , final android.widget.LinearLayout layoutAddMore
      , final widgets.FileUploadView uploadBack
      ) {
    // The LinearLayout sits between the two upload views, matching slots 1, 2 and 3 in the
    // implementation.
    super(bindingComponent, root, localFieldCount);
    this.uploadFront = uploadFront;
    this.layoutAddMore = layoutAddMore;
    this.uploadBack = uploadBack;
  }
}
