/*
 * Gives typed access to the thirteen views of the activity_verify_otp layout, together with static
 * factories that either inflate that layout or wrap a tree already built from it. Every factory
 * asks the data binding library, using its default component, for a binding of this layout id and
 * casts the result to this type. The concrete subclass looks the views up and passes them to the
 * protected constructor in a fixed order, which must match its own slot numbering. The fields are
 * final and assigned once.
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
 * Abstract view holder for activity_verify_otp; the concrete binding is ActivityVerifyOtpBindingImpl.
 */
public abstract class ActivityVerifyOtpBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView mobileNumberText;

  @NonNull
  public final android.widget.LinearLayout changeNumberButton;

  @NonNull
  public final android.widget.TextView changeNumberText;

  @NonNull
  public final com.broooapps.otpedittext2.OtpEditText otpInput;

  @NonNull
  public final android.widget.TextView timerText;

  @NonNull
  public final android.widget.TextView resendButton;

  @NonNull
  public final android.widget.TextView resendDisabledView;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.TextView helperView;

  @NonNull
  public final android.widget.LinearLayout verifyButton;

  @NonNull
  public final android.widget.TextView submitText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The view parameters must arrive in the same order the subclass reads its slots, 1 through 13.
   * Two views of the same type swapped in order would compile but end up in the wrong fields.
   */
  protected ActivityVerifyOtpBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView subtitleText
      , final android.widget.TextView mobileNumberText
      , final android.widget.LinearLayout changeNumberButton
      , final android.widget.TextView changeNumberText
      , final com.broooapps.otpedittext2.OtpEditText otpInput
      , final android.widget.TextView timerText
      , final android.widget.TextView resendButton
      , final android.widget.TextView resendDisabledView
      , final android.widget.TextView errorText
      , final android.widget.TextView helperView
      , final android.widget.LinearLayout verifyButton
      , final android.widget.TextView submitText
      , final android.widget.ProgressBar progressBar
      ) {
    super(bindingComponent, root, localFieldCount);
    this.subtitleText = subtitleText;
    this.mobileNumberText = mobileNumberText;
    this.changeNumberButton = changeNumberButton;
    this.changeNumberText = changeNumberText;
    this.otpInput = otpInput;
    this.timerText = timerText;
    this.resendButton = resendButton;
    this.resendDisabledView = resendDisabledView;
    this.errorText = errorText;
    this.helperView = helperView;
    this.verifyButton = verifyButton;
    this.submitText = submitText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut that passes no parent and attachToRoot false, so the inflated tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The library inflates R.layout.activity_verify_otp and returns its binding. The cast succeeds
    // only while that layout maps to a subclass of this type.
    return (ActivityVerifyOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull final View view) {
    // Use this for a view tree already inflated from activity_verify_otp. The library maps it
    // using the layout id given here.
    return (ActivityVerifyOtpBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_otp);
  }
}
