/*
 * Holds typed references to the thirteen views of the activity_verify_otp_registered layout, and
 * offers static factories that return them either by inflating that layout or by binding a view
 * already inflated from it. Both factories go through the data-binding library with its default
 * component and cast the result to this type. A subclass looks up each view and passes it to the
 * constructor here. Every field is final and set once, so a holder keeps pointing at the same view
 * for its whole life.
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
 * Abstract view holder for activity_verify_otp_registered; the concrete binding is VerifyOtpRegisteredBindingImpl.
 */
public abstract class VerifyOtpRegisteredBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView mobileNumberText;

  @NonNull
  public final android.widget.LinearLayout changeNumberButton;

  @NonNull
  public final android.widget.TextView changeNumberText;

  @NonNull
  public final com.broooapps.otpedittext2.OtpEditText otpView;

  @NonNull
  public final android.widget.TextView timerText;

  @NonNull
  public final android.widget.TextView resendButton;

  @NonNull
  public final android.widget.TextView resendWaitText;

  @NonNull
  public final android.widget.TextView otpErrorText;

  @NonNull
  public final android.widget.TextView otpStatusView;

  @NonNull
  public final android.widget.LinearLayout verifyButton;

  @NonNull
  public final android.widget.TextView submitText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Called only by subclasses, with the views already looked up; localFieldCount is passed on to
   * the superclass, and each view argument is stored as given, in the same order as the fields.
   */
  protected VerifyOtpRegisteredBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView titleText
      , final android.widget.TextView mobileNumberText
      , final android.widget.LinearLayout changeNumberButton
      , final android.widget.TextView changeNumberText
      , final com.broooapps.otpedittext2.OtpEditText otpView
      , final android.widget.TextView timerText
      , final android.widget.TextView resendButton
      , final android.widget.TextView resendWaitText
      , final android.widget.TextView otpErrorText
      , final android.widget.TextView otpStatusView
      , final android.widget.LinearLayout verifyButton
      , final android.widget.TextView submitText
      , final android.widget.ProgressBar progressBar
      ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.mobileNumberText = mobileNumberText;
    this.changeNumberButton = changeNumberButton;
    this.changeNumberText = changeNumberText;
    this.otpView = otpView;
    this.timerText = timerText;
    this.resendButton = resendButton;
    this.resendWaitText = resendWaitText;
    this.otpErrorText = otpErrorText;
    this.otpStatusView = otpStatusView;
    this.verifyButton = verifyButton;
    this.submitText = submitText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static VerifyOtpRegisteredBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself, for example through setContentView; with no parent, the root's layout_
    // attributes are not resolved against anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOtpRegisteredBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params; when
    // attachToRoot is true, the inflated view is added to root. The cast holds because the library
    // returns the binding made for this layout.
    return (VerifyOtpRegisteredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_otp_registered, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyOtpRegisteredBinding bind(@NonNull final View view) {
    // Reuses a view that was already inflated; the library checks the view's layout tag against
    // this layout and rejects a view from any other layout, so pass only roots of
    // activity_verify_otp_registered.
    return (VerifyOtpRegisteredBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_otp_registered);
  }
}
