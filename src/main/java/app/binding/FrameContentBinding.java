/*
 * Gives typed access to the views of a frame preview: an outer and a bottom layout, a background
 * container holding an image, a text view, and close, download and share controls. A subclass
 * hands in every view once, and the fields stay fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends NoVariablesBinding {

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout frameContentLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView downloadButton;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final AppCompatImageView setImage;

  @NonNull
  public final TextView dataText;

  /**
   * A subclass must keep this parameter order. Two LinearLayout and two AppCompatImageView
   * parameters share a type, so a swapped argument still compiles but points the field at the
   * wrong view.
   */
  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout frameContentLayout, AppCompatImageView closeButton,
      AppCompatTextView downloadButton, AppCompatTextView shareButton, RelativeLayout backgroundLayout,
      AppCompatImageView setImage, TextView dataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.frameContentLayout = frameContentLayout;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.backgroundLayout = backgroundLayout;
    this.setImage = setImage;
    this.dataText = dataText;
  }
}
