/*
 * Holds typed references to the views of a frame editing screen: a background area with a frame
 * image and a round user image, an upload label, download and share controls, a next button, a
 * progress bar and a title. A subclass supplies all ten views once through the constructor, and
 * they cannot be replaced afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FrameEditBinding extends NoVariablesBinding {

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatImageView frameImage;

  /**
   * This is a CircleImageView from the de.hdodenhof library. Any layout backing this binding must
   * use that class for the user image, or the subclass cast fails.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView downloadFrameButton;

  @NonNull
  public final AppCompatTextView shareFrameButton;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView uploadText;

  /**
   * Two ConstraintLayout and three AppCompatTextView parameters share a type, so a positional
   * mix-up here compiles unnoticed.
   */
  protected FrameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, AppCompatButton nextButton, AppCompatImageView frameImage,
      CircleImageView userImage, AppCompatTextView downloadFrameButton,
      AppCompatTextView shareFrameButton, ConstraintLayout backgroundLayout, ProgressBar progressBar,
      TextView titleText, AppCompatTextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.nextButton = nextButton;
    this.frameImage = frameImage;
    this.userImage = userImage;
    this.downloadFrameButton = downloadFrameButton;
    this.shareFrameButton = shareFrameButton;
    this.backgroundLayout = backgroundLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.uploadText = uploadText;
  }
}
