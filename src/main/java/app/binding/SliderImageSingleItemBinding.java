/*
 * Holds the single AspectRatioImageView of the slider_image_single_item layout and inflates that
 * layout, optionally into a parent. The short overload supplies the default binding component and
 * hands off to the deprecated one, which calls ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public abstract class SliderImageSingleItemBinding extends NoVariablesBinding {
  @NonNull
  public final AspectRatioImageView imageView;

  protected SliderImageSingleItemBinding(Object bindingComponent, View view, int localFieldCount,
      AspectRatioImageView imageView) {
    super(bindingComponent, view, localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static SliderImageSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderImageSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a non-null root and false,
    // root still supplies layout params for the item's layout_ attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.slider_image_single_item, root, attachToRoot, component);
  }
}
