/*
 * Abstract holder for the seventeen views of a layout that includes a NestedScrollView. The
 * constructor forwards the binding component, root and local field count to NoVariablesBinding and
 * keeps each view in a public final field. The class has no inflate methods, so the views always
 * arrive through a subclass's constructor call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NestedDetailsBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Five image views share one type, so only the constructor's argument order tells them apart.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final AppCompatTextView labelText3;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A subclass must pass views in exactly this order; two ConstraintLayouts, five
   * AppCompatImageViews and several AppCompatTextViews mean a swapped argument still compiles and
   * silently binds the wrong view.
   */
  protected NestedDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatTextView subtitleText,
      AppCompatTextView detailText, LinearLayout containerLayout, AppCompatImageView imageView1,
      AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
      AppCompatImageView imageView5, ConstraintLayout contentLayout, ProgressBar pb,
      AppCompatTextView labelText1, AppCompatTextView labelText2, AppCompatTextView labelText3,
      AppCompatTextView levelText, NestedScrollView scrollView) {
    // The assignments that follow store each argument as given; @NonNull is only an annotation
    // here and nothing is checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.containerLayout = containerLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.contentLayout = contentLayout;
    this.pb = pb;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.levelText = levelText;
    this.scrollView = scrollView;
  }
}
