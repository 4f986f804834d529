/*
 * Declares the sixteen view fields of a quiz list item, among them three AppCompatImageView fields
 * and many text fields, plus the static factories that inflate quiz_listing_single_item. inflate
 * forwards to inflateWithComponent with the default data-binding component. inflateWithComponent
 * has ViewDataBinding.inflateInternal inflate the layout against the given parent and return its
 * binding. A subclass constructor supplies the found, cast views, which this constructor stores
 * once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public abstract class QuizListingItemBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatTextView ShareBtn;

  @NonNull
  public final AppCompatTextView attemptTime;

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final AppCompatTextView dateBtw;

  /**
   * The field type is the app's AspectRatioImageView, so the layout must use that class for this
   * view or the subclass cast fails.
   */
  @NonNull
  public final AspectRatioImageView imgQuizListing;

  @NonNull
  public final AppCompatImageView ivUser1ProfileImage;

  @NonNull
  public final AppCompatImageView ivUser2ProfileImage;

  @NonNull
  public final AppCompatImageView ivUser3ProfileImage;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final AppCompatTextView quizType;

  @NonNull
  public final ConstraintLayout rlLike;

  @NonNull
  public final AppCompatTextView totalQuestions;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView txtActive;

  @NonNull
  public final AppCompatTextView txtAttempted;

  @NonNull
  public final ConstraintLayout typeLayout;

  protected QuizListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ShareBtn, AppCompatTextView attemptTime, ConstraintLayout clickLayout,
      AppCompatTextView dateBtw, AspectRatioImageView imgQuizListing,
      AppCompatImageView ivUser1ProfileImage, AppCompatImageView ivUser2ProfileImage,
      AppCompatImageView ivUser3ProfileImage, ConstraintLayout newsLayout,
      AppCompatTextView quizType, ConstraintLayout rlLike, AppCompatTextView totalQuestions,
      AppCompatTextView tvTotal, AppCompatTextView txtActive, AppCompatTextView txtAttempted,
      ConstraintLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShareBtn = ShareBtn;
    this.attemptTime = attemptTime;
    this.clickLayout = clickLayout;
    this.dateBtw = dateBtw;
    this.imgQuizListing = imgQuizListing;
    this.ivUser1ProfileImage = ivUser1ProfileImage;
    this.ivUser2ProfileImage = ivUser2ProfileImage;
    this.ivUser3ProfileImage = ivUser3ProfileImage;
    this.newsLayout = newsLayout;
    this.quizType = quizType;
    this.rlLike = rlLike;
    this.totalQuestions = totalQuestions;
    this.tvTotal = tvTotal;
    this.txtActive = txtActive;
    this.txtAttempted = txtAttempted;
    this.typeLayout = typeLayout;
  }

  @NonNull
  public static QuizListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizListingItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater cannot resolve the root view's layout attributes against a
    // parent, so those attributes are dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quiz_listing_single_item, root, attachToRoot, component);
  }
}
