/*
 * Declares typed references to the views of the ID-proof signup layout, plus static factories that
 * build or wrap that layout. inflate creates the view tree from R.layout.layout_signup_id_proof,
 * and bind wraps a tree that was already inflated from it. Both go through ViewDataBinding with
 * the default component and cast the result down to this abstract type, which
 * LayoutSignupIdProofBindingImpl extends.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.NoVariablesBinding;

import com.pk.connect.R;

/**
 * Abstract view holder for layout_signup_id_proof; the concrete binding is LayoutSignupIdProofBindingImpl.
 */
public abstract class LayoutSignupIdProofBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.Spinner spProofType;

  @NonNull
  public final android.widget.EditText etIdNumber;

  /**
   * This is the binding of an included layout, not a View. Reach its views through its own fields
   * and its root through getRoot().
   */
  @NonNull
  public final databinding.LayoutUploadSectionBinding uploadSection;

  @NonNull
  public final android.widget.TextView tvNext;

  protected LayoutSignupIdProofBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout layoutContent
      , final android.widget.Spinner spProofType
      , final android.widget.EditText etIdNumber
      , final databinding.LayoutUploadSectionBinding uploadSection
      , final android.widget.TextView tvNext
      ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutContent = layoutContent;
    this.spProofType = spProofType;
    this.etIdNumber = etIdNumber;
    this.uploadSection = uploadSection;
    this.tvNext = tvNext;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The root is returned detached,
   * and its layout_* attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static LayoutSignupIdProofBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true the tree is added to root. If the runtime maps this layout id to a
   * binding of another type, the cast throws ClassCastException.
   */
  @NonNull
  public static LayoutSignupIdProofBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (LayoutSignupIdProofBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_signup_id_proof, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree instead of inflating one, so view must be the root of a
   * layout_signup_id_proof tree.
   */
  @NonNull
  public static LayoutSignupIdProofBinding bind(@NonNull final View view) {
    return (LayoutSignupIdProofBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_signup_id_proof);
  }
}
