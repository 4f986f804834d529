/*
 * Holds public final references to the views of a zoomable image layout, including a ZoomView and
 * a nested PlayerViewBinding. The protected constructor sets them after the superclass call.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.customviews.ZoomView;

public abstract class ZoomImageBinding extends NoVariablesBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This field holds another binding object rather than a View, so the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final PlayerViewBinding contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ZoomView zoomView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, PlayerViewBinding contentLayout, ImageView imageView,
      ZoomView zoomView, ProgressBar progressBar, ScrollView scrollView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.zoomView = zoomView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textView = textView;
  }
}
