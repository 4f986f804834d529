/*
 * Wraps the single EditText of layout_forgot_mobile in a binding and offers three static ways to
 * get one: inflate with or without a parent, or bind on a view that already exists. Each path goes
 * through ViewDataBinding with the default component and casts the result to this type.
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
 * Abstract view holder for layout_forgot_mobile; the concrete binding is LayoutForgotMobileBindingImpl.
 */
public abstract class LayoutForgotMobileBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.EditText mobileField;

  protected LayoutForgotMobileBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.EditText mobileField
      ) {
    super(bindingComponent, root, localFieldCount);
    this.mobileField = mobileField;
  }

  @NonNull
  public static LayoutForgotMobileBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root, and no parent's layout params
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotMobileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (LayoutForgotMobileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_forgot_mobile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutForgotMobileBinding bind(@NonNull final View view) {
    return (LayoutForgotMobileBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_forgot_mobile);
  }
}
