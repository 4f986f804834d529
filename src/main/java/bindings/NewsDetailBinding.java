/*
 * Holds typed references for the news detail activity layout: an IpacActionBar, a progress bar,
 * two nested bindings for included layouts, their containers, a count text, two reaction images
 * and a reaction count text. content and exclusiveDetail are bindings in their own right, so their
 * views are reached through their fields rather than here. The static factories inflate
 * R.layout.activity_news_detail, or bind a tree already inflated from it, and cast the result to
 * this abstract type, which NewsDetailBindingImpl extends.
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
 * Abstract view holder for activity_news_detail; the concrete binding is NewsDetailBindingImpl.
 */
public abstract class NewsDetailBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar actionBar;

  /**
   * A plain ProgressBar. This binding never changes its visibility, so callers control it.
   */
  @NonNull
  public final android.widget.ProgressBar progressView;

  /**
   * Binding of the included layout_news_detail_content, not a View. Its root is reachable through
   * getRoot().
   */
  @NonNull
  public final bindings.NewsDetailContentBinding content;

  /**
   * The LinearLayout that holds the included exclusiveDetail layout, kept as a field so callers
   * can work with the container itself.
   */
  @NonNull
  public final android.widget.LinearLayout exclusiveContainer;

  /**
   * Binding of the included layout_news_exclusive_detail. The subclass runs its passes as part of
   * this binding's passes.
   */
  @NonNull
  public final bindings.NewsExclusiveDetailBinding exclusiveDetail;

  /**
   * entertainmentContainer and exclusiveContainer are both LinearLayouts, so they are
   * distinguished only by their positions in the constructor.
   */
  @NonNull
  public final android.widget.LinearLayout entertainmentContainer;

  /**
   * Typed as AppCompatTextView, so the layout must declare that class or a subclass for the cast
   * to succeed.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countsText;

  /**
   * The two reaction images share a type and differ only by name and argument position.
   */
  @NonNull
  public final android.widget.ImageView reactionUserImageFirst;

  @NonNull
  public final android.widget.ImageView reactionUserImageSecond;

  /**
   * This binding sets no text here, because its pass applies no variables.
   */
  @NonNull
  public final android.widget.TextView reactionCountText;

  /**
   * Ten references in fixed order with repeated types: two LinearLayouts and two ImageViews. A
   * swapped argument would compile and mislabel the fields.
   */
  protected NewsDetailBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar actionBar
      , final android.widget.ProgressBar progressView
      , final bindings.NewsDetailContentBinding content
      , final android.widget.LinearLayout exclusiveContainer
      , final bindings.NewsExclusiveDetailBinding exclusiveDetail
      , final android.widget.LinearLayout entertainmentContainer
      , final androidx.appcompat.widget.AppCompatTextView countsText
      , final android.widget.ImageView reactionUserImageFirst
      , final android.widget.ImageView reactionUserImageSecond
      , final android.widget.TextView reactionCountText
      ) {
    // localFieldCount is forwarded as given. The Impl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.actionBar = actionBar;
    this.progressView = progressView;
    this.content = content;
    this.exclusiveContainer = exclusiveContainer;
    this.exclusiveDetail = exclusiveDetail;
    this.entertainmentContainer = entertainmentContainer;
    this.countsText = countsText;
    this.reactionUserImageFirst = reactionUserImageFirst;
    this.reactionUserImageSecond = reactionUserImageSecond;
    this.reactionCountText = reactionCountText;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root is returned
   * detached.
   */
  @NonNull
  public static NewsDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot true adds the tree to root. A binding of another type for this layout id makes
   * the cast throw ClassCastException.
   */
  @NonNull
  public static NewsDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (NewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree, so view must be the root of an activity_news_detail tree.
   */
  @NonNull
  public static NewsDetailBinding bind(@NonNull final View view) {
    return (NewsDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_detail);
  }
}
