/*
 * Exposes the registration form's views as typed fields and offers two ways to get a binding.
 * inflate builds a new view tree from R.layout.registration, and bind wraps a tree that was
 * already inflated from that layout. Both go through the library's default DataBindingComponent
 * and cast the result, so they rely on that layout id yielding this type. The constructor only
 * stores the views it receives, in declaration order.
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
 * Abstract view holder for registration; the concrete binding is RegistrationBindingImpl.
 */
public abstract class RegistrationBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Material text input wrapper: with this widget the hint and error are shown on the layout,
   * while the typed text is read from an edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmail;

  /**
   * Date of birth has no TextInputLayout field, so tvDobError is the view available for showing
   * its error.
   */
  @NonNull
  public final android.widget.EditText etDob;

  @NonNull
  public final android.widget.TextView tvDobError;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilGender;

  /**
   * An AutoCompleteTextView holds the chosen or typed value as text; state, district and assembly
   * constituency follow the same pairing with their own TextInputLayout.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView actvGender;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilState;

  @NonNull
  public final android.widget.AutoCompleteTextView actvState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDistrict;

  @NonNull
  public final android.widget.AutoCompleteTextView actvDistrict;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilAssemblyConstituency;

  @NonNull
  public final android.widget.AutoCompleteTextView actvAssemblyConstituency;

  @NonNull
  public final android.widget.EditText etReferralCode;

  @NonNull
  public final android.widget.CheckBox cbTerms;

  @NonNull
  public final android.widget.TextView tvTerms;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.Button btnSubmit;

  protected RegistrationBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ProgressBar progressBar
      , final com.google.android.material.textfield.TextInputLayout tilName
      , final com.google.android.material.textfield.TextInputEditText etName
      , final com.google.android.material.textfield.TextInputLayout tilEmail
      , final com.google.android.material.textfield.TextInputEditText etEmail
      , final android.widget.EditText etDob
      , final android.widget.TextView tvDobError
      , final com.google.android.material.textfield.TextInputLayout tilGender
      , final android.widget.AutoCompleteTextView actvGender
      , final com.google.android.material.textfield.TextInputLayout tilState
      , final android.widget.AutoCompleteTextView actvState
      , final com.google.android.material.textfield.TextInputLayout tilDistrict
      , final android.widget.AutoCompleteTextView actvDistrict
      , final com.google.android.material.textfield.TextInputLayout tilAssemblyConstituency
      , final android.widget.AutoCompleteTextView actvAssemblyConstituency
      , final android.widget.EditText etReferralCode
      , final android.widget.CheckBox cbTerms
      , final android.widget.TextView tvTerms
      , final android.widget.TextView tvPrivacyPolicy
      , final android.widget.Button btnSubmit
      ) {
    // localFieldCount goes straight to the base class; RegistrationBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.tilName = tilName;
    this.etName = etName;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.etDob = etDob;
    this.tvDobError = tvDobError;
    this.tilGender = tilGender;
    this.actvGender = actvGender;
    this.tilState = tilState;
    this.actvState = actvState;
    this.tilDistrict = tilDistrict;
    this.actvDistrict = actvDistrict;
    this.tilAssemblyConstituency = tilAssemblyConstituency;
    this.actvAssemblyConstituency = actvAssemblyConstituency;
    this.etReferralCode = etReferralCode;
    this.cbTerms = cbTerms;
    this.tvTerms = tvTerms;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent and false leaves the new root detached, so it gets no layout params from a
    // parent, as with LayoutInflater.inflate(id, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params. The cast expects the binding produced for R.layout.registration.
    return (RegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.registration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationBinding bind(@NonNull final View view) {
    // Wraps an existing view without inflating anything; the result is cast to this type, so the
    // view must be the root of a tree inflated from R.layout.registration.
    return (RegistrationBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.registration);
  }
}
