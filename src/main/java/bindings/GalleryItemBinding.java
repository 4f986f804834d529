/*
 * Holds the three views of the simple_image_view_gallery layout as public final fields and offers
 * static factories that yield a binding for that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default binding component, while bind wraps a view tree
 * that was already inflated. The constructor is protected, so instances come from a subclass that
 * resolves the views and passes them up.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.NoVariablesBinding;

import com.pk.connect.R;

/**
 * Abstract view holder for simple_image_view_gallery; the concrete binding is GalleryItemBindingImpl.
 */
public abstract class GalleryItemBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView shareButton;

  @NonNull
  public final android.widget.TextView downloadButton;

  /**
   * GalleryItemBindingImpl calls this with localFieldCount 0 and the views from bindings slots 1,
   * 2 and 3, in the same order as the parameters.
   */
  protected GalleryItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ImageView image
      , final android.widget.TextView shareButton
      , final android.widget.TextView downloadButton
      ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.shareButton = shareButton;
    this.downloadButton = downloadButton;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root view that is not added to any parent,
    // so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // inflateInternal returns a ViewDataBinding, so the cast to this type succeeds only when the
    // binding built for this layout is a GalleryItemBinding.
    return (GalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_image_view_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull final View view) {
    // Uses the same default component as inflate, so a binding made from an existing view is built
    // the same way as an inflated one.
    return (GalleryItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_image_view_gallery);
  }
}
