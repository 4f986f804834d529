/*
 * Holds direct references to the views of a student enrolment form, so callers can read and change
 * them without looking each one up by id. The views include a photo card, the name, email, phone
 * and address inputs, three icons, three labels, a scroll view and a progress bar. A subclass
 * supplies every view once through the protected constructor, and the static inflate methods build
 * the activity_enrol_new_student layout and return it typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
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

import com.pk.connect.R;

/**
 * Abstract, so only a subclass can construct it through the protected constructor below; every
 * view field is final and is assigned there exactly once.
 */
public abstract class ActivityEnrolNewStudentBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final AppCompatEditText firstNameInput;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final ImageView iconView3;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * A subclass must pass views in exactly this parameter order, and each one is stored unchanged;
   * several parameters share a type, so swapping two of them would still compile but bind the
   * wrong view.
   */
  protected ActivityEnrolNewStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoView, ConstraintLayout rootLayout, CardView cardPhoto,
      AppCompatEditText firstNameInput, LinearLayout formLayout, AppCompatEditText lastNameInput,
      CardView cardView, ImageView iconView1, ImageView iconView2, ImageView iconView3,
      AppCompatEditText emailInput, NestedScrollView scrollView, ProgressBar progressBar,
      AppCompatEditText phoneInput, ConstraintLayout contentLayout, AppCompatEditText addressInput,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
    // _localFieldCount goes to the base class, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.cardPhoto = cardPhoto;
    this.firstNameInput = firstNameInput;
    this.formLayout = formLayout;
    this.lastNameInput = lastNameInput;
    this.cardView = cardView;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.emailInput = emailInput;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.phoneInput = phoneInput;
    this.contentLayout = contentLayout;
    this.addressInput = addressInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public static ActivityEnrolNewStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and forwards to inflateWithComponent, which
    // does the actual inflation.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry point that accepts an explicit binding component; inflate reaches it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivityEnrolNewStudentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it, for example through setContentView(getRoot()); if the layout resolves
    // to another binding class, the cast throws ClassCastException.
    return (ActivityEnrolNewStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enrol_new_student, null, false, _bindingComponent);
  }
}
