/*
 * Gives typed access to the views of a single news media item: title, date, share text, image,
 * root layout and description. Callers get it through inflate, which loads the item layout
 * resource and casts the result to this type; the views are fixed once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public abstract class NewsMediaItemBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AspectRatioImageView newsImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  protected NewsMediaItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final AppCompatTextView titleText
      , final AppCompatTextView dateText
      , final AppCompatTextView shareText
      , final AspectRatioImageView newsImage
      , final ConstraintLayout rootLayout
      , final AppCompatTextView descriptionText
      ) {
    // Four of the parameters are AppCompatTextView, so callers must pass them in declared order;
    // swapping two of them still compiles but wires the wrong view.
    super( bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.shareText = shareText;
    this.newsImage = newsImage;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static NewsMediaItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsMediaItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot false the returned root stays detached but still receives layout
    // parameters from root.
    return (NewsMediaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_media_single_item, root, attachToRoot, bindingComponent);
  }
}
