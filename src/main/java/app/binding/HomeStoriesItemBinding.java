/*
 * Holds the four views of the home stories item layout as final fields and offers static inflate
 * helpers. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_home_stories, which inflates the layout and returns its binding typed as this
 * class. Subclasses supply the views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pk.connect.R;

public abstract class HomeStoriesItemBinding extends NoVariablesBinding {
  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView storyTitle;

  /**
   * _localFieldCount goes straight to the superclass, and the four views are stored exactly as
   * passed, in this parameter order.
   */
  protected HomeStoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundedImage, RelativeLayout rootLayout, Space spacer,
      AppCompatTextView storyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundedImage = roundedImage;
    this.rootLayout = rootLayout;
    this.spacer = spacer;
    this.storyTitle = storyTitle;
  }

  @NonNull
  public static HomeStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<HomeStoriesItemBinding>inflateInternal(inflater, R.layout.item_home_stories, root, attachToRoot, component);
  }
}
