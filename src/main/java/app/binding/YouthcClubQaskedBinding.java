/*
 * Holds the views of one screen: a toolbar layout with a back button, a NestedScrollView, a
 * RecyclerView, a subtitle text, an ask-question layout with its floating button and label, and a
 * progress bar. Static inflate methods build the binding from activity_youthc_club_qasked without
 * a parent, so the caller attaches the returned root.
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

public abstract class YouthcClubQaskedBinding extends NoVariablesBinding {

  /**
   * The type is FloatingActionButton from the Material library; the layout view must be that class
   * for the subclass cast to pass.
   */
  @NonNull
  public final FloatingActionButton askQuestionButton;

  @NonNull
  public final ConstraintLayout askQuestionLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the reference is held here. Its adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView askQuestionText;

  protected YouthcClubQaskedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton askQuestionButton, ConstraintLayout askQuestionLayout, ImageView backButton,
      NestedScrollView nestedScrollView, ProgressBar progressBar, RecyclerView recyclerView,
      TextView subtitleText, ConstraintLayout toolbarLayout, AppCompatTextView askQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionButton = askQuestionButton;
    this.askQuestionLayout = askQuestionLayout;
    this.backButton = backButton;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.toolbarLayout = toolbarLayout;
    this.askQuestionText = askQuestionText;
  }

  @NonNull
  public static YouthcClubQaskedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default DataBindingComponent, null unless one was installed, to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthcClubQaskedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToParent false with a null parent leaves the root detached, and its layout_ parameters
    // have no parent to take effect in until it is added to a container.
    return ViewDataBinding.<YouthcClubQaskedBinding>inflateInternal(inflater, R.layout.activity_youthc_club_qasked, null, false, component);
  }
}
