/*
 * Gives the forgot-password screen's toolbar, two text buttons and a nested binding for the mobile
 * entry layout, plus static factories. inflate creates the layout and its binding through the
 * default component; bind wraps a view tree already inflated from activity_forgot_password.
 * ActivityForgotPasswordBindingImpl fills the fields from its binding slots.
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
 * Abstract view holder for activity_forgot_password; the concrete binding is ActivityForgotPasswordBindingImpl.
 */
public abstract class ActivityForgotPasswordBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  /**
   * A child binding, not a view: it belongs to the layout_forgot_mobile include and has its own
   * pending state, which the parent binding forwards.
   */
  @NonNull
  public final LayoutForgotMobileBinding mobileLayout;

  @NonNull
  public final android.widget.TextView actionButton;

  /**
   * Comes from the view with id tv_otp (slot 4 in ActivityForgotPasswordBindingImpl).
   */
  @NonNull
  public final android.widget.TextView otpButton;

  protected ActivityForgotPasswordBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final LayoutForgotMobileBinding mobileLayout
      , final android.widget.TextView actionButton
      , final android.widget.TextView otpButton
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.mobileLayout = mobileLayout;
    this.actionButton = actionButton;
    this.otpButton = otpButton;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The included layout's binding is created during this same inflate, so mobileLayout is set
    // before this call returns.
    return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull final View view) {
    // The view must have been inflated from activity_forgot_password.
    return (ActivityForgotPasswordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forgot_password);
  }
}
