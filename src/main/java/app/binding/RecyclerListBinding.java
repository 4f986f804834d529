/*
 * Keeps ten views as public final fields that a subclass fills through the constructor: five
 * ImageViews, two TextViews, two ConstraintLayouts and a RecyclerView. There is no inflate helper
 * here, so instances come only from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are stored in declaration order. The five ImageView parameters are positional, so
   * passing them in another order compiles but puts views in the wrong fields.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ConstraintLayout contentLayout, ImageView imageLeft,
      ImageView imageRight, ImageView imageTop, TextView titleText, ImageView imageBadge,
      RecyclerView recyclerList, ConstraintLayout emptyLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.titleText = titleText;
    this.imageBadge = imageBadge;
    this.recyclerList = recyclerList;
    this.emptyLayout = emptyLayout;
    this.footerText = footerText;
  }
}
