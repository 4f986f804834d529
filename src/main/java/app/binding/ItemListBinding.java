/*
 * Keeps public final references to an image, a header layout, a content layout and two text views
 * of one item layout. The protected constructor stores them after the superclass receives the
 * binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so argument order alone decides which view each field
   * gets.
   */
  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout headerLayout, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
