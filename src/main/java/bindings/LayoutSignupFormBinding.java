/*
 * Gives typed access to the 32 views of layout_signup_form: profile image controls, plain and
 * AppCompat edit fields, LinearLayout containers, radio groups, check boxes, and the submit and
 * login rows. Each view is a public final field set once in the protected constructor, after the
 * superclass receives the root and local field count. The inflate overloads and bind route through
 * ViewDataBinding with the default component and cast the result back to this type, so callers can
 * either inflate the form or attach to a form already in the view tree.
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
 * Abstract view holder for layout_signup_form; the concrete binding is LayoutSignupFormBindingImpl.
 */
public abstract class LayoutSignupFormBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivUserProfileImage;

  /**
   * Filled from slot 2, the iv_camera_icon id, as an ImageView like ivUserProfileImage at slot 1.
   */
  @NonNull
  public final android.widget.ImageView ivCameraIcon;

  /**
   * The only ProgressBar in the form, taken from slot 3.
   */
  @NonNull
  public final android.widget.ProgressBar progressUpload;

  @NonNull
  public final android.widget.EditText etFullName;

  @NonNull
  public final android.widget.EditText etMobile;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.TextView tvShowHide;

  /**
   * An AppCompatEditText rather than a plain EditText, unlike etFullName, etMobile and etPassword;
   * the cast for slot 8 depends on that type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDistrict;

  @NonNull
  public final android.widget.LinearLayout layoutAcName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAcName;

  /**
   * One of the two CheckBox fields; this one is slot 11, and cbAcceptTerms is slot 29.
   */
  @NonNull
  public final android.widget.CheckBox cbHideDetails;

  @NonNull
  public final android.widget.LinearLayout layoutDetails;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etGender;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPreferredLang;

  @NonNull
  public final android.widget.LinearLayout layoutBlock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etBlock;

  @NonNull
  public final android.widget.LinearLayout layoutBlockOther;

  /**
   * LinearLayout from slot 18, followed by etPanchayat at slot 19.
   */
  @NonNull
  public final android.widget.LinearLayout layoutPanchayat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPanchayat;

  @NonNull
  public final android.widget.LinearLayout layoutPanchayatOther;

  @NonNull
  public final android.widget.EditText etPanchayatOther;

  /**
   * One of the two RadioGroup fields; this one is slot 22, and rgMember is slot 26.
   */
  @NonNull
  public final android.widget.RadioGroup rgParty;

  @NonNull
  public final android.widget.LinearLayout layoutPartyName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPartyName;

  @NonNull
  public final android.widget.LinearLayout layoutDmk;

  @NonNull
  public final android.widget.RadioGroup rgMember;

  @NonNull
  public final android.widget.LinearLayout layoutDmkId;

  /**
   * A plain EditText at slot 28, unlike the AppCompatEditText used for the district, gender and
   * block fields.
   */
  @NonNull
  public final android.widget.EditText etReferralCode;

  @NonNull
  public final android.widget.CheckBox cbAcceptTerms;

  @NonNull
  public final android.widget.TextView tvAcceptTerms;

  /**
   * TextView at slot 31, the second-to-last slot.
   */
  @NonNull
  public final android.widget.TextView tvSubmitRegistration;

  /**
   * The last field and last slot, 32, which is why the implementation asks mapBindings for 33
   * entries.
   */
  @NonNull
  public final android.widget.LinearLayout linAlreadyLogin;

  /**
   * Takes localFieldCount plus 32 views; their order matches slots 1 to 32 in
   * LayoutSignupFormBindingImpl, and adjacent parameters of one type, such as etFullName, etMobile
   * and etPassword, would swap silently if reordered.
   */
  protected LayoutSignupFormBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ImageView ivUserProfileImage
      , final android.widget.ImageView ivCameraIcon
      , final android.widget.ProgressBar progressUpload
      , final android.widget.EditText etFullName
      , final android.widget.EditText etMobile
      , final android.widget.EditText etPassword
      , final android.widget.TextView tvShowHide
      , final androidx.appcompat.widget.AppCompatEditText etDistrict
      , final android.widget.LinearLayout layoutAcName
      , final androidx.appcompat.widget.AppCompatEditText etAcName
      , final android.widget.CheckBox cbHideDetails
      , final android.widget.LinearLayout layoutDetails
      , final androidx.appcompat.widget.AppCompatEditText etGender
      , final androidx.appcompat.widget.AppCompatEditText etPreferredLang
      , final android.widget.LinearLayout layoutBlock
      , final androidx.appcompat.widget.AppCompatEditText etBlock
      , final android.widget.LinearLayout layoutBlockOther
      , final android.widget.LinearLayout layoutPanchayat
      , final androidx.appcompat.widget.AppCompatEditText etPanchayat
      , final android.widget.LinearLayout layoutPanchayatOther
      , final android.widget.EditText etPanchayatOther
      , final android.widget.RadioGroup rgParty
      , final android.widget.LinearLayout layoutPartyName
      , final androidx.appcompat.widget.AppCompatEditText etPartyName
      , final android.widget.LinearLayout layoutDmk
      , final android.widget.RadioGroup rgMember
      , final android.widget.LinearLayout layoutDmkId
      , final android.widget.EditText etReferralCode
      , final android.widget.CheckBox cbAcceptTerms
      , final android.widget.TextView tvAcceptTerms
      , final android.widget.TextView tvSubmitRegistration
      , final android.widget.LinearLayout linAlreadyLogin
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivUserProfileImage = ivUserProfileImage;
    this.ivCameraIcon = ivCameraIcon;
    this.progressUpload = progressUpload;
    this.etFullName = etFullName;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.tvShowHide = tvShowHide;
    this.etDistrict = etDistrict;
    this.layoutAcName = layoutAcName;
    this.etAcName = etAcName;
    this.cbHideDetails = cbHideDetails;
    this.layoutDetails = layoutDetails;
    this.etGender = etGender;
    this.etPreferredLang = etPreferredLang;
    this.layoutBlock = layoutBlock;
    this.etBlock = etBlock;
    this.layoutBlockOther = layoutBlockOther;
    this.layoutPanchayat = layoutPanchayat;
    this.etPanchayat = etPanchayat;
    this.layoutPanchayatOther = layoutPanchayatOther;
    this.etPanchayatOther = etPanchayatOther;
    this.rgParty = rgParty;
    this.layoutPartyName = layoutPartyName;
    this.etPartyName = etPartyName;
    this.layoutDmk = layoutDmk;
    this.rgMember = rgMember;
    this.layoutDmkId = layoutDmkId;
    this.etReferralCode = etReferralCode;
    this.cbAcceptTerms = cbAcceptTerms;
    this.tvAcceptTerms = tvAcceptTerms;
    this.tvSubmitRegistration = tvSubmitRegistration;
    this.linAlreadyLogin = linAlreadyLogin;
  }

  @NonNull
  public static LayoutSignupFormBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the form comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupFormBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // inflateInternal returns a ViewDataBinding built for R.layout.layout_signup_form, hence the
    // cast to this type.
    return (LayoutSignupFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_signup_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignupFormBinding bind(@NonNull final View view) {
    // Binds an existing view tree instead of inflating a new one; the result is this type only
    // when the view was inflated from layout_signup_form.
    return (LayoutSignupFormBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_signup_form);
  }
}
