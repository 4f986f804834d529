/*
 * Exposes the reset password screen's action bar, password field, show/hide label and reset label,
 * and can inflate or bind R.layout.activity_reset_password. Each factory method goes through
 * ViewDataBinding with the default component from DataBindingUtil. The cast to this type relies on
 * the library building this layout's binding.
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
 * Abstract view holder for activity_reset_password; the concrete binding is ActivityResetPasswordBindingImpl.
 */
public abstract class ActivityResetPasswordBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.TextView tvShowHide;

  @NonNull
  public final android.widget.TextView tvResetPass;

  /**
   * The concrete binding calls this with views found in the inflated tree, in this parameter
   * order. tvShowHide and tvResetPass are both TextViews, so swapping them would still compile but
   * would point each field at the other view.
   */
  protected ActivityResetPasswordBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.EditText etPassword
      , final android.widget.TextView tvShowHide
      , final android.widget.TextView tvResetPass
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.etPassword = etPassword;
    this.tvShowHide = tvShowHide;
    this.tvResetPass = tvResetPass;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    // Creates the root detached from any parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (ActivityResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull final View view) {
    // Wraps a view already inflated from activity_reset_password instead of inflating a new one.
    return (ActivityResetPasswordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_password);
  }
}
