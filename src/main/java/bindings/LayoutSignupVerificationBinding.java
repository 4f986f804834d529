/*
 * Holds typed references to the container, registration-number field and send-OTP text of
 * R.layout.layout_signup_verification, plus static factories that inflate that layout or bind a
 * tree already inflated from it. Both factories route through ViewDataBinding with the default
 * component and cast down to this abstract type, which LayoutSignupVerificationBindingImpl
 * extends.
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
 * Abstract view holder for layout_signup_verification; the concrete binding is LayoutSignupVerificationBindingImpl.
 */
public abstract class LayoutSignupVerificationBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  /**
   * Typed as AppCompatEditText, so the layout must declare that class or a subclass. Otherwise the
   * cast in the subclass constructor fails.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etRegistrationNo;

  @NonNull
  public final android.widget.TextView tvSendOtp;

  /**
   * Stores the views as the subclass hands them over. localFieldCount goes to the base constructor
   * unchanged.
   */
  protected LayoutSignupVerificationBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout layoutContent
      , final androidx.appcompat.widget.AppCompatEditText etRegistrationNo
      , final android.widget.TextView tvSendOtp
      ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutContent = layoutContent;
    this.etRegistrationNo = etRegistrationNo;
    this.tvSendOtp = tvSendOtp;
  }

  /**
   * No parent and no attach: the root comes back detached, and its layout_* attributes are ignored
   * until it is added to a parent.
   */
  @NonNull
  public static LayoutSignupVerificationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot true adds the tree to root. If the runtime's mapping for this layout id yields
   * another binding type, the cast throws ClassCastException.
   */
  @NonNull
  public static LayoutSignupVerificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (LayoutSignupVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_signup_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree instead of inflating one, so view must be the root of a
   * layout_signup_verification tree.
   */
  @NonNull
  public static LayoutSignupVerificationBinding bind(@NonNull final View view) {
    return (LayoutSignupVerificationBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_signup_verification);
  }
}
