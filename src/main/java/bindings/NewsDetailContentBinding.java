/*
 * Holds typed references to the seventeen views of layout_news_detail_content and gives three ways
 * to get a binding: inflate the layout detached, inflate it into a parent, or wrap a view that was
 * already inflated. All three go through ViewDataBinding with the default component, which builds
 * the concrete subclass, and then cast the result back to this type. Each view field is final and
 * set once by the protected constructor, so screens read the fields directly instead of calling
 * findViewById.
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
 * Abstract view holder for layout_news_detail_content; the concrete binding is NewsDetailContentBindingImpl.
 */
public abstract class NewsDetailContentBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView dateText;

  /**
   * The layout's view with this id must be a CarouselView, or the subclass's cast throws
   * ClassCastException while the binding is built.
   */
  @NonNull
  public final com.gtomato.android.ui.widget.CarouselView carouselView;

  @NonNull
  public final android.widget.FrameLayout mediaFrame;

  @NonNull
  public final android.widget.ImageView newsImage;

  @NonNull
  public final android.widget.LinearLayout videoLayout;

  /**
   * Only the reference is held; nothing in this class attaches a player to this view or releases
   * one.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  @NonNull
  public final android.widget.LinearLayout videoControls;

  @NonNull
  public final android.widget.TextView fullscreenButton;

  @NonNull
  public final android.widget.ImageView likeIcon;

  @NonNull
  public final android.widget.TextView likeCountText;

  @NonNull
  public final android.widget.ImageView commentButton;

  @NonNull
  public final android.widget.TextView commentCountText;

  @NonNull
  public final android.widget.ImageView shareButton;

  @NonNull
  public final android.widget.ImageView bookmarkIcon;

  @NonNull
  public final android.widget.ImageView downloadButton;

  @NonNull
  public final android.widget.TextView descriptionText;

  /**
   * Called only by the concrete subclass, which passes its mapped views in this exact order;
   * localFieldCount goes unchanged to the superclass.
   */
  protected NewsDetailContentBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView titleText
      , final android.widget.TextView dateText
      , final com.gtomato.android.ui.widget.CarouselView carouselView
      , final android.widget.FrameLayout mediaFrame
      , final android.widget.ImageView newsImage
      , final android.widget.LinearLayout videoLayout
      , final com.google.android.exoplayer2.ui.PlayerView playerView
      , final android.widget.LinearLayout videoControls
      , final android.widget.TextView fullscreenButton
      , final android.widget.ImageView likeIcon
      , final android.widget.TextView likeCountText
      , final android.widget.ImageView commentButton
      , final android.widget.TextView commentCountText
      , final android.widget.ImageView shareButton
      , final android.widget.ImageView bookmarkIcon
      , final android.widget.ImageView downloadButton
      , final android.widget.TextView descriptionText
      ) {
    // Java runs the superclass constructor before any assignment here, and the view fields are
    // final, so each is assigned exactly once below.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.carouselView = carouselView;
    this.mediaFrame = mediaFrame;
    this.newsImage = newsImage;
    this.videoLayout = videoLayout;
    this.playerView = playerView;
    this.videoControls = videoControls;
    this.fullscreenButton = fullscreenButton;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
    this.commentButton = commentButton;
    this.commentCountText = commentCountText;
    this.shareButton = shareButton;
    this.bookmarkIcon = bookmarkIcon;
    this.downloadButton = downloadButton;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static NewsDetailContentBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root whose own layout params are
    // not resolved against any parent, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // inflateInternal inflates the layout and obtains the binding registered for this layout id;
    // with attachToRoot true the inflated tree is also added to root.
    return (NewsDetailContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_detail_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDetailContentBinding bind(@NonNull final View view) {
    // Inflates nothing: view must already be the root of a layout_news_detail_content tree, and
    // the binding is built for that existing tree.
    return (NewsDetailContentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_news_detail_content);
  }
}
