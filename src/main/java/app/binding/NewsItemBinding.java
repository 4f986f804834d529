/*
 * Binds the news_content_single_item layout. inflate supplies the default binding component to
 * inflateWithComponent, which inflates that layout and returns its binding with the title text,
 * aspect-ratio thumbnail and root layout already stored in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public abstract class NewsItemBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AspectRatioImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AspectRatioImageView thumbnailImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with a null root the view is inflated
    // without a parent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding comes back, so the result is typed as NewsItemBinding
    // only while this layout maps to a subclass of it.
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_content_single_item, root, attachToRoot, component);
  }
}
