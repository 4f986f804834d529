/*
 * Holds typed references to the five views of layout_news_exclusive_detail and gives the same
 * three factories as the other bindings: inflate detached, inflate into a parent, or bind a view
 * that already exists. Each factory goes through ViewDataBinding with the default component and
 * casts the result to this type, and the protected constructor fills the final fields once.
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
 * Abstract view holder for layout_news_exclusive_detail; the concrete binding is NewsExclusiveDetailBindingImpl.
 */
public abstract class NewsExclusiveDetailBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView urlText;

  /**
   * Only the reference is held; nothing in this class sets the list's layout manager or adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView galleryList;

  /**
   * Called only by the concrete subclass, which passes its mapped views in this parameter order.
   */
  protected NewsExclusiveDetailBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView titleText
      , final android.widget.TextView dateText
      , final android.widget.TextView descriptionText
      , final android.widget.TextView urlText
      , final androidx.recyclerview.widget.RecyclerView galleryList
      ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.urlText = urlText;
    this.galleryList = galleryList;
  }

  @NonNull
  public static NewsExclusiveDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // Returns a root that is not attached to any parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsExclusiveDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies the layout params.
    return (NewsExclusiveDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_exclusive_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsExclusiveDetailBinding bind(@NonNull final View view) {
    // Inflates nothing: view must already be the root of a layout_news_exclusive_detail tree.
    return (NewsExclusiveDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_news_exclusive_detail);
  }
}
