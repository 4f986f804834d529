/*
 * Exposes the thirty views of the user-type screen as typed final fields and adds static factories
 * that inflate activity_main_user_type and return its binding. Callers normally use the
 * one-argument inflate, which supplies the default binding component. The object returned is the
 * binding the data binding library creates for that layout, and its root starts out with no
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public abstract class MainUserTypeBinding extends NoVariablesBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Kept under its layout-derived name; it is a ConstraintLayout like the header, footer, type,
   * item and list containers beside it.
   */
  @NonNull
  public final ConstraintLayout cvsansathapak;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout typeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The four selection icons are separate fields rather than an array. Nothing in this class ties
   * them to a selected index, so callers choose which one to show.
   */
  @NonNull
  public final AppCompatImageView iconSelected1;

  @NonNull
  public final AppCompatImageView iconSelected2;

  @NonNull
  public final AppCompatImageView iconSelected3;

  @NonNull
  public final AppCompatImageView iconSelected4;

  /**
   * AspectRatioImageView is the app's own class from com.pk.connect.utils. The layout must declare
   * that exact class for this field's cast to succeed.
   */
  @NonNull
  public final AspectRatioImageView photoImage;

  /**
   * Six plain ImageViews, left through corner, follow. They share one type, so only the
   * constructor position decides which view lands in which field.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView cornerImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout listLayout;

  /**
   * captionText is an AppCompatTextView; the nine text fields after it are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor stores each argument unchanged. With so many same-typed parameters
   * (ConstraintLayout, ImageView, TextView), a subclass passing them in the wrong order still
   * compiles but binds fields to the wrong views.
   */
  protected MainUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout headerLayout, ConstraintLayout cvsansathapak,
      ConstraintLayout footerLayout, ConstraintLayout typeLayout, TextView titleText,
      AppCompatImageView iconSelected1, AppCompatImageView iconSelected2, AppCompatImageView iconSelected3,
      AppCompatImageView iconSelected4, AspectRatioImageView photoImage, ImageView leftImage,
      ImageView rightImage, ImageView topImage, ImageView bottomImage, ImageView centerImage,
      ImageView cornerImage, ConstraintLayout itemLayout, ProgressBar loadingBar, ConstraintLayout listLayout,
      AppCompatTextView captionText, TextView nameText, TextView subtitleText, TextView descriptionText,
      TextView priceText, TextView dateText, TextView timeText, TextView statusText, TextView countText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.cvsansathapak = cvsansathapak;
    this.footerLayout = footerLayout;
    this.typeLayout = typeLayout;
    this.titleText = titleText;
    this.iconSelected1 = iconSelected1;
    this.iconSelected2 = iconSelected2;
    this.iconSelected3 = iconSelected3;
    this.iconSelected4 = iconSelected4;
    this.photoImage = photoImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.centerImage = centerImage;
    this.cornerImage = cornerImage;
    this.itemLayout = itemLayout;
    this.loadingBar = loadingBar;
    this.listLayout = listLayout;
    this.captionText = captionText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.valueText = valueText;
  }

  @NonNull
  public static MainUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has
    // installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false. The root is therefore not added to any
    // view group, and parent-dependent layout params are not applied. The caller attaches the root
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<MainUserTypeBinding>inflateInternal(inflater, R.layout.activity_main_user_type, null, false, component);
  }
}
