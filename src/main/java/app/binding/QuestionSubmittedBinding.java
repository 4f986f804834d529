/*
 * Declares the public final view references of the question submitted response layout and static
 * inflate methods that build it from activity_question_submitted_response. The one-argument
 * inflate fills in the default binding component. The two-argument form calls
 * ViewDataBinding.inflateInternal with a null parent and attachToRoot false, so the returned
 * binding's root is detached and the caller must attach it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pk.connect.R;

public abstract class QuestionSubmittedBinding extends NoVariablesBinding {
  @NonNull
  public final FloatingActionButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Nine views follow the three superclass arguments. rootLayout and contentLayout are both
   * ConstraintLayout, so swapping them would still compile but store the wrong views.
   */
  protected QuestionSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton submitButton, ConstraintLayout rootLayout, ImageView imageView,
      NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerView,
      TextView titleText, ConstraintLayout contentLayout, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static QuestionSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, layout parameters declared on the layout's root are not resolved
    // against any container during inflation.
    return (QuestionSubmittedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_submitted_response, null, false, bindingComponent);
  }
}
