/*
 * Gives final typed references to the OTP screen: the root layout, an action bar, a message, an
 * OTP input view, resend and timer texts, and a send text. A subclass constructor sets each one
 * once. inflate and bind create the binding through the data binding library for activity_otp with
 * the default component, and cast it to this type.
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
 * Abstract view holder for activity_otp; the concrete binding is ActivityOtpBindingImpl.
 */
public abstract class ActivityOtpBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final com.broooapps.otpedittext2.OtpEditText otpView;

  @NonNull
  public final android.widget.TextView tvResendCode;

  @NonNull
  public final android.widget.TextView tvTimerLabel;

  @NonNull
  public final android.widget.TextView tvTimer;

  @NonNull
  public final android.widget.TextView tvSendOtp;

  /**
   * rootLayout is the layout's root view itself; the Impl passes slot 0 for it.
   */
  protected ActivityOtpBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout rootLayout
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.TextView tvMessage
      , final com.broooapps.otpedittext2.OtpEditText otpView
      , final android.widget.TextView tvResendCode
      , final android.widget.TextView tvTimerLabel
      , final android.widget.TextView tvTimer
      , final android.widget.TextView tvSendOtp
      ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.otpView = otpView;
    this.tvResendCode = tvResendCode;
    this.tvTimerLabel = tvTimerLabel;
    this.tvTimer = tvTimer;
    this.tvSendOtp = tvSendOtp;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull final LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return (ActivityOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull final View view) {
    // view must be the root of an activity_otp inflation.
    return (ActivityOtpBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_otp);
  }
}
