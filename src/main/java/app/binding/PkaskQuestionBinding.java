/*
 * Holds public references to the thirteen views of activity_pkask_question and provides inflate
 * entry points. Both entry points go through ViewDataBinding.inflateInternal with no parent. A
 * concrete subclass supplies the views to the protected constructor, which stores each one in a
 * final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class PkaskQuestionBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView questionCard;

  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final AppCompatEditText answerInput;

  @NonNull
  public final CardView answerCard;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout submitLayout;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Each view argument is stored as given. The local field count is passed unchanged to
   * NoVariablesBinding.
   */
  protected PkaskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, AppCompatTextView titleText, CardView questionCard,
      ConstraintLayout constLayout, AppCompatEditText answerInput, CardView answerCard,
      ImageView imageOne, ImageView imageTwo, ProgressBar progressBar, TextView counterText,
      TextView hintText, ConstraintLayout submitLayout, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.questionCard = questionCard;
    this.constLayout = constLayout;
    this.answerInput = answerInput;
    this.answerCard = answerCard;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.progressBar = progressBar;
    this.counterText = counterText;
    this.hintText = hintText;
    this.submitLayout = submitLayout;
    this.actionText = actionText;
  }

  /**
   * Uses DataBindingUtil's default component, so callers never have to pass one.
   */
  @NonNull
  public static PkaskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkaskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent set to false, the returned root is not attached to any
    // view; the caller must add it or set it as the content. The cast throws ClassCastException if
    // inflateInternal returns a different binding type.
    return (PkaskQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pkask_question, null, false, component);
  }
}
