/*
 * Keeps typed references to the views of the mobile-number screen: a phone input with its
 * TextInputLayout, title, subtitle, hint and next texts, an icon, and a circular progress
 * indicator inside a frame. The protected constructor stores each view in a public final field.
 * The static inflate methods build the binding by inflating R.layout.activity_send_mobile_number,
 * and inflate supplies the default binding component before delegating to inflateWithComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.R;

public abstract class SendMobileNumberBinding extends NoVariablesBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order; for example, progressFrame is the second view here
   * but is declared near the end, so subclasses must follow this parameter list.
   */
  protected SendMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, FrameLayout progressFrame,
      TextInputEditText phoneInput, ImageView imageIcon, ConstraintLayout rootLayout,
      CircularProgressIndicator progressIndicator, TextView textTitle, TextView textSubtitle,
      TextInputLayout phoneInputLayout, TextView textHint, TextView textNext) {
    // The component, root and observed-field count are passed up unchanged before the fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks are not checked at runtime, so a null argument is stored as is and fails
    // only when a caller uses that field.
    this.containerLayout = containerLayout;
    this.progressIndicator = progressIndicator;
    this.textTitle = textTitle;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.textSubtitle = textSubtitle;
    this.textHint = textHint;
    this.textNext = textNext;
    this.progressFrame = progressFrame;
    this.imageIcon = imageIcon;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SendMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendMobileNumberBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is attached nowhere, so the
    // caller adds binding.getRoot() itself, for example with setContentView. The cast throws
    // ClassCastException if that layout is bound to another class.
    return (SendMobileNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_mobile_number, null, false, component);
  }
}
