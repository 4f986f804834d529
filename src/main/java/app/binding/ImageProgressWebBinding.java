/*
 * Keeps final references to an image, a progress bar, a title, a root layout and a web view for
 * one layout, all handed in by a subclass. There is no inflate method, so instances come only from
 * concrete subclasses that find the views and pass them to the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressWebBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  protected ImageProgressWebBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final ImageView image
      , final ProgressBar progress
      , final TextView titleText
      , final ConstraintLayout rootLayout
      , final WebView webView
      ) {
    super( bindingComponent, root, localFieldCount);
    this.image = image;
    this.progress = progress;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }
}
