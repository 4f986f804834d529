/*
 * Holds typed references to the views of the activity_verify_mobile_number layout and offers
 * static ways to get them. The two inflate methods build a new view tree from the layout, and bind
 * wraps a tree that was already inflated from it. Both go through the data binding library with
 * its default component and cast the returned binding back to this type. The subclass finds each
 * view and hands it to the protected constructor, which stores it in a final field, so the
 * references are fixed for the binding's lifetime.
 */
package databinding;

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
 * Abstract view holder for activity_verify_mobile_number; the concrete binding is ActivityVerifyMobileNumberBindingImpl.
 */
public abstract class ActivityVerifyMobileNumberBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout hintLayout;

  @NonNull
  public final android.widget.LinearLayout inputBox;

  @NonNull
  public final android.widget.TextView inputLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText mobileInput;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.LinearLayout loginLayout;

  @NonNull
  public final com.prirador.views.PriradorView priradorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView verifyingText;

  /**
   * Called only from a subclass that has already found the views. The component, root and
   * localFieldCount go to the superclass, and each view is stored exactly as passed, with no null
   * or type check here.
   */
  protected ActivityVerifyMobileNumberBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout hintLayout
      , final android.widget.LinearLayout inputBox
      , final android.widget.TextView inputLabel
      , final com.google.android.material.textfield.TextInputLayout inputLayout
      , final com.google.android.material.textfield.TextInputEditText mobileInput
      , final android.widget.Button submitButton
      , final android.widget.LinearLayout loginLayout
      , final com.prirador.views.PriradorView priradorView
      , final android.widget.ProgressBar progressBar
      , final android.widget.TextView verifyingText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.hintLayout = hintLayout;
    this.inputBox = inputBox;
    this.inputLabel = inputLabel;
    this.inputLayout = inputLayout;
    this.mobileInput = mobileInput;
    this.submitButton = submitButton;
    this.loginLayout = loginLayout;
    this.priradorView = priradorView;
    this.progressBar = progressBar;
    this.verifyingText = verifyingText;
  }

  @NonNull
  public static ActivityVerifyMobileNumberBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false. The new root comes
    // back detached, so the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMobileNumberBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated tree's top view. With attachToRoot true the tree is added to root.
    return (ActivityVerifyMobileNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_mobile_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyMobileNumberBinding bind(@NonNull final View view) {
    // The view must come from activity_verify_mobile_number. The layout id passed here tells the
    // library which binding to build for it.
    return (ActivityVerifyMobileNumberBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_mobile_number);
  }
}
