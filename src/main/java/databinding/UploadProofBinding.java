/*
 * Holds typed references for the ID upload step: a spinner, an ID number field, the nested binding
 * for the included upload section, and a next text view. uploadSection is a binding rather than a
 * view, so its views are reached as uploadSection.uploadFront, uploadSection.ivAddMore and
 * uploadSection.uploadBack.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for layout_signup_upload_id; the concrete binding is UploadProofBindingImpl.
 */
public abstract class UploadProofBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.Spinner spinnerIdType;

  @NonNull
  public final android.widget.EditText etIdNumber;

  @NonNull
  public final LayoutUploadSectionBinding uploadSection;

  @NonNull
  public final android.widget.TextView tvNext;

  protected UploadProofBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.Spinner spinnerIdType
      , final android.widget.EditText etIdNumber
      , final LayoutUploadSectionBinding uploadSection
      , final android.widget.TextView tvNext
      ) {
    super(bindingComponent, root, localFieldCount);
    this.spinnerIdType = spinnerIdType;
    this.etIdNumber = etIdNumber;
    this.uploadSection = uploadSection;
    this.tvNext = tvNext;
  }
}
