/*
 * Holds an image view and a text view that subclasses pass in; there is no inflate helper or
 * bindable state here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends NoVariablesBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Hands setup to NoVariablesBinding, then stores both views as given.
   */
  protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
