/*
 * Exposes the referral screen's code text view and share button, plus a nullable referralCode
 * variable whose setter the concrete binding implements. inflate creates a new activity_referral
 * view tree through ViewDataBinding.inflateInternal. bind wraps a tree that is already inflated.
 * Both use the default component from DataBindingUtil.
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
 * Abstract view holder for activity_referral; the concrete binding is ActivityReferralBindingImpl.
 */
public abstract class ActivityReferralBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView tvReferralCode;

  @NonNull
  public final android.widget.Button btnShare;

  // variables
  @Nullable
  protected String mReferralCode;

  /**
   * The concrete binding stores the value and requests a rebind, so tvReferralCode changes on a
   * later frame rather than during this call.
   */
  public abstract void setReferralCode(@Nullable String referralCode);

  @Nullable
  public String getReferralCode() {
    // Returns the last value passed to setReferralCode, or null before the first call.
    return mReferralCode;
  }

  protected ActivityReferralBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView tvReferralCode
      , final android.widget.Button btnShare
      ) {
    super(bindingComponent, root, localFieldCount);
    this.tvReferralCode = tvReferralCode;
    this.btnShare = btnShare;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (ActivityReferralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull final View view) {
    // The view should be the root of an inflated activity_referral layout, because the library
    // picks the binding class by that layout id.
    return (ActivityReferralBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_referral);
  }
}
