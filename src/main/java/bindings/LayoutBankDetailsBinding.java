/*
 * Carries the seven views of layout_bank_details as final fields: an image view, a LinearLayout
 * container and five AppCompatEditText fields, all set in one protected constructor. No static
 * inflate or bind is declared here, so a caller gets an instance through a subclass that has
 * already resolved the views, such as LayoutBankDetailsBindingImpl.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for layout_bank_details; the concrete binding is LayoutBankDetailsBindingImpl.
 */
public abstract class LayoutBankDetailsBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivSaveBank;

  @NonNull
  public final android.widget.LinearLayout layoutBankFields;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAccountHolderName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAccountNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etBankName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etIfscCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPaytmNumber;

  protected LayoutBankDetailsBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ImageView ivSaveBank
      , final android.widget.LinearLayout layoutBankFields
      , final androidx.appcompat.widget.AppCompatEditText etAccountHolderName
      , final androidx.appcompat.widget.AppCompatEditText etAccountNumber
      , final androidx.appcompat.widget.AppCompatEditText etBankName
      , final androidx.appcompat.widget.AppCompatEditText etIfscCode
      , final androidx.appcompat.widget.AppCompatEditText etPaytmNumber
      ) {
    // Parameter order matches bindings slots 1 to 7 in LayoutBankDetailsBindingImpl; because the
    // last five parameters share one type, swapping two of them would still compile yet put, say,
    // the account number view into etBankName.
    super(bindingComponent, root, localFieldCount);
    this.ivSaveBank = ivSaveBank;
    this.layoutBankFields = layoutBankFields;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etIfscCode = etIfscCode;
    this.etPaytmNumber = etPaytmNumber;
  }
}
