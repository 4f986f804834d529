/*
 * Holds the views of the activity_register layout in public final fields. inflate passes the
 * default component to inflateWithComponent, which inflates that layout with no parent and returns
 * the binding a concrete subclass built. Six inputs are AutoCompleteTextViews, each with a
 * TextInputLayout of matching name. There are also an EditText, a RadioGroup with two
 * AppCompatRadioButtons, two ProgressBars, and several ConstraintLayouts and TextViews.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.R;

public abstract class RegisterBinding extends NoVariablesBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteBlock;

  @NonNull
  public final AutoCompleteTextView autoCompleteDate;

  @NonNull
  public final AutoCompleteTextView autoCompleteDist;

  @NonNull
  public final AutoCompleteTextView autoCompleteMonth;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  @NonNull
  public final AutoCompleteTextView autoCompleteYear;

  @NonNull
  public final TextInputLayout blockInputLayout;

  @NonNull
  public final ConstraintLayout blockLayout;

  @NonNull
  public final TextView btn;

  /**
   * Field names do not all match layout ids: RegisterBindingImpl fills dateInputLayout,
   * monthInputLayout and yearInputLayout from R.id.dateLayout, R.id.monthLayout and
   * R.id.yearLayout.
   */
  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final ConstraintLayout demographicLayout;

  @NonNull
  public final TextInputLayout distInputLayout;

  @NonNull
  public final ConstraintLayout distLayout;

  @NonNull
  public final ConstraintLayout dobLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final ImageView imgFist;

  @NonNull
  public final TextInputLayout monthInputLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * pb and progress are two distinct ProgressBars from separate ids (R.id.pb and R.id.progress),
   * so code must update the one it means.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbtnBihar;

  @NonNull
  public final AppCompatRadioButton rbtnNonBihar;

  /**
   * Filled from R.id.selectlayout, whose lowercase spelling differs from the field name.
   */
  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtNone;

  @NonNull
  public final TextInputLayout yearInputLayout;

  /**
   * Parameters follow alphabetical field order, not layout order, and RegisterBindingImpl passes
   * array slots in this same order: slot 30 (autoCompleteBlock) first and slot 8 (yearLayout)
   * last. Adding a view means inserting a parameter here and a matching cast there at the same
   * position.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteBlock, AutoCompleteTextView autoCompleteDate,
      AutoCompleteTextView autoCompleteDist, AutoCompleteTextView autoCompleteMonth,
      AutoCompleteTextView autoCompleteState, AutoCompleteTextView autoCompleteYear,
      TextInputLayout blockInputLayout, ConstraintLayout blockLayout, TextView btn,
      TextInputLayout dateInputLayout, ConstraintLayout demographicLayout,
      TextInputLayout distInputLayout, ConstraintLayout distLayout, ConstraintLayout dobLayout,
      EditText etName, ConstraintLayout genderLayout, ImageView imgFist,
      TextInputLayout monthInputLayout, ConstraintLayout nameLayout, ProgressBar pb,
      ProgressBar progress, RadioGroup radioGroup, AppCompatRadioButton rbtnBihar,
      AppCompatRadioButton rbtnNonBihar, ConstraintLayout selectLayout,
      TextInputLayout stateInputLayout, ConstraintLayout stateLayout, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView txtFemale, TextView txtMale,
      TextView txtNone, TextInputLayout yearInputLayout) {
    // Each argument is then stored unchanged; the @NonNull marks are not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteBlock = autoCompleteBlock;
    this.autoCompleteDate = autoCompleteDate;
    this.autoCompleteDist = autoCompleteDist;
    this.autoCompleteMonth = autoCompleteMonth;
    this.autoCompleteState = autoCompleteState;
    this.autoCompleteYear = autoCompleteYear;
    this.blockInputLayout = blockInputLayout;
    this.blockLayout = blockLayout;
    this.btn = btn;
    this.dateInputLayout = dateInputLayout;
    this.demographicLayout = demographicLayout;
    this.distInputLayout = distInputLayout;
    this.distLayout = distLayout;
    this.dobLayout = dobLayout;
    this.etName = etName;
    this.genderLayout = genderLayout;
    this.imgFist = imgFist;
    this.monthInputLayout = monthInputLayout;
    this.nameLayout = nameLayout;
    this.pb = pb;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.rbtnBihar = rbtnBihar;
    this.rbtnNonBihar = rbtnNonBihar;
    this.selectLayout = selectLayout;
    this.stateInputLayout = stateInputLayout;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtNone = txtNone;
    this.yearInputLayout = yearInputLayout;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned unattached and the caller
    // must add it itself.
    return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }
}
