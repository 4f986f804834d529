/*
 * Holds typed, final references to the views of the activity_be_tutor layout, plus static
 * factories that inflate that layout and return a binding already wired to its views. A concrete
 * subclass finds each view and hands all of them to the protected constructor in one call; after
 * that the fields never change. Callers normally use inflate(inflater). It forwards to the
 * overload that takes a binding component, which delegates to the inherited inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.R;

public abstract class ActivityBeTutorBinding extends NoVariablesBinding {
  @NonNull
  public final AutoCompleteTextView actvName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout btnNextAssign;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final AppCompatEditText cntNumber;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final CardView imageCardLayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSource;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatEditText stName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatEditText txtAge;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtYc;

  @NonNull
  public final AppCompatTextView uploadPhoto;

  /**
   * Receives each view already found and cast by the subclass, and stores them in the order they
   * arrive. Several parameters share a type: three ImageViews, three AppCompatEditTexts, two
   * CardViews and two ConstraintLayouts. Two of these swapped at the call site would still
   * compile, so the argument order there must track this parameter list exactly.
   */
  protected ActivityBeTutorBinding(Object bindingComponent, View view, int localFieldCount,
      AutoCompleteTextView actvName, ImageView backBtn, ConstraintLayout btnNextAssign,
      CardView cardDetails, AppCompatEditText cntNumber, LinearLayout detailsLayout,
      CardView imageCardLayout, ImageView imgView, ImageView imgCancel, ImageView imgSource,
      NestedScrollView nestedLayout, ProgressBar pb, AppCompatEditText stName, TextInputLayout tilName,
      ConstraintLayout toolbar, AppCompatEditText txtAge, AppCompatTextView txtNext,
      AppCompatTextView txtYc, AppCompatTextView uploadPhoto) {
    // localFieldCount goes to the superclass unchanged, before any view field is assigned.
    super(bindingComponent, view, localFieldCount);
    this.actvName = actvName;
    this.backBtn = backBtn;
    this.btnNextAssign = btnNextAssign;
    this.cardDetails = cardDetails;
    this.cntNumber = cntNumber;
    this.detailsLayout = detailsLayout;
    this.imageCardLayout = imageCardLayout;
    this.imgView = imgView;
    this.imgCancel = imgCancel;
    this.imgSource = imgSource;
    this.nestedLayout = nestedLayout;
    this.pb = pb;
    this.stName = stName;
    this.tilName = tilName;
    this.toolbar = toolbar;
    this.txtAge = txtAge;
    this.txtNext = txtNext;
    this.txtYc = txtYc;
    this.uploadPhoto = uploadPhoto;
  }

  @NonNull
  public static ActivityBeTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must attach binding.getRoot() itself. Because there is no parent, LayoutInflater does
    // not build layout params from the root element's layout_ attributes.
    return inflateInternal(inflater, R.layout.activity_be_tutor, null, false, component);
  }
}
