/*
 * Holds every view of the edit-profile screen that the binding exposes: paired input layouts and
 * edit texts, radio groups, a spinner, a few containers, and two nested bindings for the ID-proof
 * and bank sections. EditProfileBindingImpl calls the single constructor with views taken from its
 * 37-slot binding array, so the argument order must match that class's slot order. The binding has
 * no variables; it only gives typed, non-null access to views that callers read and change. It
 * offers no static inflate or bind factory of its own.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for activity_edit_profile; the concrete binding is EditProfileBindingImpl.
 */
public abstract class EditProfileBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  /**
   * Slot 2 in EditProfileBindingImpl; it has no id in the id table, so mapBindings finds it by its
   * binding tag, and the two included layouts sit inside it.
   */
  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.ImageView ivUserProfileImage;

  @NonNull
  public final android.widget.ProgressBar progressProfileImage;

  /**
   * Each TextInputLayout here comes paired with the AppCompatEditText that follows it, taken from
   * neighbouring slots (for example 5 and 6).
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUserName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilMobileNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMobileNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilWhatsApp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etWhatsApp;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDistrict;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDistrict;

  /**
   * Unlike the fields around it, etAcName and etBlock have no matching TextInputLayout field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAcName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etBlock;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEducation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEducation;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilOccupation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etOccupation;

  /**
   * Only the yes button of this group is exposed as a field; any other buttons in it can be
   * reached only through the group.
   */
  @NonNull
  public final android.widget.RadioGroup rgInclinedParty;

  @NonNull
  public final android.widget.RadioButton rbPartyYes;

  /**
   * A container from slot 25 that holds etPartyName at slot 26.
   */
  @NonNull
  public final android.widget.LinearLayout layoutPartyName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPartyName;

  /**
   * Holds rgDmkMember, whose two buttons are both exposed as rbMemberYes and rbMemberNo.
   */
  @NonNull
  public final android.widget.LinearLayout layoutDmkMember;

  @NonNull
  public final android.widget.RadioGroup rgDmkMember;

  @NonNull
  public final android.widget.RadioButton rbMemberYes;

  @NonNull
  public final android.widget.RadioButton rbMemberNo;

  /**
   * A container from slot 31 that holds etDmkId at slot 32.
   */
  @NonNull
  public final android.widget.LinearLayout layoutDmkId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDmkId;

  /**
   * From id spinner_id_type, slot 33; its adapter and selection are set by callers, not by this
   * binding.
   */
  @NonNull
  public final android.widget.Spinner spinnerIdType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etIdNumber;

  /**
   * A child binding for the layout_edit_id_proof include, at slot 35; its pending state is
   * forwarded by the parent.
   */
  @NonNull
  public final LayoutEditIdProofBinding layoutIdProof;

  /**
   * A child binding for the layout_bank_details include, at slot 36.
   */
  @NonNull
  public final LayoutBankDetailsBinding layoutBankDetails;

  /**
   * 36 view and binding arguments in slot order 1 to 36; slot 0, the root, gets no field.
   */
  protected EditProfileBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.LinearLayout layoutRoot
      , final android.widget.ImageView ivUserProfileImage
      , final android.widget.ProgressBar progressProfileImage
      , final com.google.android.material.textfield.TextInputLayout tilUserName
      , final androidx.appcompat.widget.AppCompatEditText etUserName
      , final com.google.android.material.textfield.TextInputLayout tilMobileNumber
      , final androidx.appcompat.widget.AppCompatEditText etMobileNumber
      , final com.google.android.material.textfield.TextInputLayout tilWhatsApp
      , final androidx.appcompat.widget.AppCompatEditText etWhatsApp
      , final com.google.android.material.textfield.TextInputLayout tilEmail
      , final androidx.appcompat.widget.AppCompatEditText etEmail
      , final com.google.android.material.textfield.TextInputLayout tilState
      , final androidx.appcompat.widget.AppCompatEditText etState
      , final com.google.android.material.textfield.TextInputLayout tilDistrict
      , final androidx.appcompat.widget.AppCompatEditText etDistrict
      , final androidx.appcompat.widget.AppCompatEditText etAcName
      , final androidx.appcompat.widget.AppCompatEditText etBlock
      , final com.google.android.material.textfield.TextInputLayout tilEducation
      , final androidx.appcompat.widget.AppCompatEditText etEducation
      , final com.google.android.material.textfield.TextInputLayout tilOccupation
      , final androidx.appcompat.widget.AppCompatEditText etOccupation
      , final android.widget.RadioGroup rgInclinedParty
      , final android.widget.RadioButton rbPartyYes
      , final android.widget.LinearLayout layoutPartyName
      , final androidx.appcompat.widget.AppCompatEditText etPartyName
      , final android.widget.LinearLayout layoutDmkMember
      , final android.widget.RadioGroup rgDmkMember
      , final android.widget.RadioButton rbMemberYes
      , final android.widget.RadioButton rbMemberNo
      , final android.widget.LinearLayout layoutDmkId
      , final androidx.appcompat.widget.AppCompatEditText etDmkId
      , final android.widget.Spinner spinnerIdType
      , final androidx.appcompat.widget.AppCompatEditText etIdNumber
      , final LayoutEditIdProofBinding layoutIdProof
      , final LayoutBankDetailsBinding layoutBankDetails
      ) {
    // localFieldCount is 0 in the only caller shown, so no observable objects are tracked.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.layoutRoot = layoutRoot;
    this.ivUserProfileImage = ivUserProfileImage;
    this.progressProfileImage = progressProfileImage;
    this.tilUserName = tilUserName;
    this.etUserName = etUserName;
    this.tilMobileNumber = tilMobileNumber;
    this.etMobileNumber = etMobileNumber;
    this.tilWhatsApp = tilWhatsApp;
    this.etWhatsApp = etWhatsApp;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.tilState = tilState;
    this.etState = etState;
    this.tilDistrict = tilDistrict;
    this.etDistrict = etDistrict;
    this.etAcName = etAcName;
    this.etBlock = etBlock;
    this.tilEducation = tilEducation;
    this.etEducation = etEducation;
    this.tilOccupation = tilOccupation;
    this.etOccupation = etOccupation;
    this.rgInclinedParty = rgInclinedParty;
    this.rbPartyYes = rbPartyYes;
    this.layoutPartyName = layoutPartyName;
    this.etPartyName = etPartyName;
    this.layoutDmkMember = layoutDmkMember;
    this.rgDmkMember = rgDmkMember;
    this.rbMemberYes = rbMemberYes;
    this.rbMemberNo = rbMemberNo;
    this.layoutDmkId = layoutDmkId;
    this.etDmkId = etDmkId;
    this.spinnerIdType = spinnerIdType;
    this.etIdNumber = etIdNumber;
    this.layoutIdProof = layoutIdProof;
    this.layoutBankDetails = layoutBankDetails;
  }
}
