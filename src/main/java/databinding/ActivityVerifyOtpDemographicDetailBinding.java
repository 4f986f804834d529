/*
 * Exposes the twenty-two views of the activity_verify_otp_demographic_detail layout as final
 * fields and provides static factories to inflate that layout or wrap an existing tree built from
 * it. The factories delegate to the data binding library with its default component and cast the
 * binding it returns for this layout id. The generated subclass reads each view from a slot array
 * and passes them all to the protected constructor in one fixed order. The fields are never
 * reassigned after that. Of the five dropdowns, four come with their own TextInputLayout field and
 * one does not.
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
 * Abstract view holder for activity_verify_otp_demographic_detail; the concrete binding is ActivityVerifyOtpDemographicDetailBindingImpl.
 */
public abstract class ActivityVerifyOtpDemographicDetailBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView verifyOtpTitle;

  @NonNull
  public final android.widget.TextView mobileNumberText;

  @NonNull
  public final android.widget.LinearLayout changeNumberLayout;

  @NonNull
  public final android.widget.TextView changeNumberText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout stateInputLayout;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView stateDropdown;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout districtInputLayout;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView districtDropdown;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout assemblyInputLayout;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView assemblyDropdown;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout blockInputLayout;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView blockDropdown;

  /**
   * No TextInputLayout field precedes this dropdown, unlike the state, district, assembly and
   * block dropdowns. Only the dropdown view itself is exposed.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView panchayatDropdown;

  @NonNull
  public final com.broooapps.otpedittext2.OtpEditText otpView;

  @NonNull
  public final android.widget.TextView timerText;

  @NonNull
  public final android.widget.TextView resendText;

  @NonNull
  public final android.widget.TextView resendWaitText;

  @NonNull
  public final android.widget.LinearLayout otpErrorLayout;

  @NonNull
  public final android.widget.TextView otpErrorText;

  @NonNull
  public final android.widget.LinearLayout submitButton;

  @NonNull
  public final android.widget.TextView submitText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Takes the twenty-two views positionally, and their order must match the slot order used by the
   * subclass. Many of the parameters share a type, so a swap would compile but put the wrong view
   * in a field. The component, root and localFieldCount are handed straight to the superclass.
   */
  protected ActivityVerifyOtpDemographicDetailBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView verifyOtpTitle
      , final android.widget.TextView mobileNumberText
      , final android.widget.LinearLayout changeNumberLayout
      , final android.widget.TextView changeNumberText
      , final com.google.android.material.textfield.TextInputLayout stateInputLayout
      , final com.google.android.material.textfield.MaterialAutoCompleteTextView stateDropdown
      , final com.google.android.material.textfield.TextInputLayout districtInputLayout
      , final com.google.android.material.textfield.MaterialAutoCompleteTextView districtDropdown
      , final com.google.android.material.textfield.TextInputLayout assemblyInputLayout
      , final com.google.android.material.textfield.MaterialAutoCompleteTextView assemblyDropdown
      , final com.google.android.material.textfield.TextInputLayout blockInputLayout
      , final com.google.android.material.textfield.MaterialAutoCompleteTextView blockDropdown
      , final com.google.android.material.textfield.MaterialAutoCompleteTextView panchayatDropdown
      , final com.broooapps.otpedittext2.OtpEditText otpView
      , final android.widget.TextView timerText
      , final android.widget.TextView resendText
      , final android.widget.TextView resendWaitText
      , final android.widget.LinearLayout otpErrorLayout
      , final android.widget.TextView otpErrorText
      , final android.widget.LinearLayout submitButton
      , final android.widget.TextView submitText
      , final android.widget.ProgressBar progressBar
      ) {
    // The superclass is built before any view field is set, and each assignment below stores its
    // argument unchanged.
    super(bindingComponent, root, localFieldCount);
    this.verifyOtpTitle = verifyOtpTitle;
    this.mobileNumberText = mobileNumberText;
    this.changeNumberLayout = changeNumberLayout;
    this.changeNumberText = changeNumberText;
    this.stateInputLayout = stateInputLayout;
    this.stateDropdown = stateDropdown;
    this.districtInputLayout = districtInputLayout;
    this.districtDropdown = districtDropdown;
    this.assemblyInputLayout = assemblyInputLayout;
    this.assemblyDropdown = assemblyDropdown;
    this.blockInputLayout = blockInputLayout;
    this.blockDropdown = blockDropdown;
    this.panchayatDropdown = panchayatDropdown;
    this.otpView = otpView;
    this.timerText = timerText;
    this.resendText = resendText;
    this.resendWaitText = resendWaitText;
    this.otpErrorLayout = otpErrorLayout;
    this.otpErrorText = otpErrorText;
    this.submitButton = submitButton;
    this.submitText = submitText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityVerifyOtpDemographicDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller receives a detached root
    // view to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpDemographicDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Inflates R.layout.activity_verify_otp_demographic_detail through the library. When root is
    // non-null and attachToRoot is false, root only provides layout parameters. The cast relies on
    // the layout mapping to a subclass of this type.
    return (ActivityVerifyOtpDemographicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_otp_demographic_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyOtpDemographicDetailBinding bind(@NonNull final View view) {
    // The view must have been inflated from activity_verify_otp_demographic_detail. The layout id
    // given here is what the library uses to build the binding.
    return (ActivityVerifyOtpDemographicDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_otp_demographic_detail);
  }
}
