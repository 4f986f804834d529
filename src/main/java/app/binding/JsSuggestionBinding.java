/*
 * Declares the fourteen view fields of a screen with a question field, images, a toolbar and a
 * progress bar, plus static factories that inflate its layout. inflate passes the default
 * data-binding component to inflateWithComponent. inflateWithComponent inflates
 * R.layout.activity_jssuggestion with no parent and returns the binding created for that layout. A
 * subclass constructor supplies the already-cast views that fill the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class JsSuggestionBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText questionEdit;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ImageView sourceImage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView askText;

  protected JsSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, AppCompatTextView button, CardView cardLayout,
      ConstraintLayout constraintLayout, AppCompatEditText questionEdit, CardView imageCard,
      ImageView galleryImage, ImageView sourceImage, NestedScrollView nestedLayout,
      ProgressBar progressBar, TextView titleText, TextView subtitleText, ConstraintLayout toolbar,
      AppCompatTextView askText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.button = button;
    this.cardLayout = cardLayout;
    this.constraintLayout = constraintLayout;
    this.questionEdit = questionEdit;
    this.imageCard = imageCard;
    this.galleryImage = galleryImage;
    this.sourceImage = sourceImage;
    this.nestedLayout = nestedLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.askText = askText;
  }

  @NonNull
  public static JsSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The component is whatever DataBindingUtil.getDefaultComponent returns, which is null when no
    // default has been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JsSuggestionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view gets no layout params from a
    // parent and is not attached anywhere; the caller must attach the binding's root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_jssuggestion, null, false, component);
  }
}
