/*
 * Binds the activity_enter_otpactivity layout. inflate passes the default component to
 * inflateWithComponent, which inflates that layout with no parent and returns a binding whose
 * constructor has stored fifteen views. Besides the single OtpEditText, there are four
 * AppCompatEditText fields, digitInput1 to digitInput4, held in their own fields, plus text views,
 * a LinearLayout, a progress bar and a back image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.pk.connect.R;

public abstract class OtpActivityBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Comes from the otpedittext2 library, unlike the four plain AppCompatEditText fields below.
   */
  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final AppCompatEditText digitInput1;

  @NonNull
  public final AppCompatEditText digitInput2;

  @NonNull
  public final AppCompatEditText digitInput3;

  @NonNull
  public final AppCompatEditText digitInput4;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  /**
   * Argument order must match what the concrete subclass passes. Several parameters share a type,
   * such as the four AppCompatEditTexts and four TextViews, so a swap compiles and binds the wrong
   * view.
   */
  protected OtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, AppCompatTextView titleText, OtpEditText otpInput,
      AppCompatEditText digitInput1, AppCompatEditText digitInput2, AppCompatEditText digitInput3,
      AppCompatEditText digitInput4, LinearLayout otpLayout, ConstraintLayout rootLayout,
      ProgressBar progressBar, TextView resendText, TextView timerText,
      AppCompatTextView messageText, TextView infoText1, TextView infoText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.otpInput = otpInput;
    this.digitInput1 = digitInput1;
    this.digitInput2 = digitInput2;
    this.digitInput3 = digitInput3;
    this.digitInput4 = digitInput4;
    this.otpLayout = otpLayout;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.resendText = resendText;
    this.timerText = timerText;
    this.messageText = messageText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is not attached anywhere and
    // the caller must add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<OtpActivityBinding>inflateInternal(inflater, R.layout.activity_enter_otpactivity, null, false, component);
  }
}
