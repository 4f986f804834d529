/*
 * Holds final references to twenty-seven views of a details screen. These are eight
 * ConstraintLayout containers, name and email inputs, three image views in a linear layout, a
 * progress bar, a list, several level and info texts, and a nested scroll view. Concrete
 * subclasses find these views and pass them to the protected constructor. The constructor hands
 * the root view and local field count to the superclass and then stores each view once. No inflate
 * method is provided, so instances come only from such subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class YcmDetailsBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ConstraintLayout ycmLayout;

  @NonNull
  public final ConstraintLayout imageLevelLayout;

  @NonNull
  public final ConstraintLayout imageYcmLayout;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatImageView facebookButton;

  @NonNull
  public final AppCompatImageView youtubeButton;

  @NonNull
  public final AppCompatImageView websiteButton;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView ycIdText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTitleText;

  @NonNull
  public final TextView levelValueText;

  @NonNull
  public final AppCompatTextView levelInfoText;

  @NonNull
  public final AppCompatTextView pathshalaText;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatTextView aboutText;

  @NonNull
  public final AppCompatTextView contactText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters come in the same order as the fields. With eight ConstraintLayout and seven
   * AppCompatTextView parameters, a positional mix-up compiles without error and binds the wrong
   * view. Any added view needs its parameter placed carefully and every subclass call updated to
   * match.
   */
  protected YcmDetailsBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final ConstraintLayout rootLayout
      , final ConstraintLayout contentLayout
      , final ConstraintLayout levelLayout
      , final ConstraintLayout ycmLayout
      , final ConstraintLayout imageLevelLayout
      , final ConstraintLayout imageYcmLayout
      , final AppCompatEditText nameInput
      , final AppCompatEditText emailInput
      , final ConstraintLayout cardLayout
      , final AppCompatImageView facebookButton
      , final AppCompatImageView youtubeButton
      , final AppCompatImageView websiteButton
      , final LinearLayout socialLayout
      , final ProgressBar progress
      , final RecyclerView list
      , final ConstraintLayout footerLayout
      , final AppCompatTextView ycIdText
      , final AppCompatTextView addressText
      , final TextView levelText
      , final TextView levelTitleText
      , final TextView levelValueText
      , final AppCompatTextView levelInfoText
      , final AppCompatTextView pathshalaText
      , final AppCompatTextView shareText
      , final AppCompatTextView aboutText
      , final AppCompatTextView contactText
      , final NestedScrollView scrollView
      ) {
    // The superclass is initialized first, as Java requires, so every view field is still unset
    // while the superclass constructor runs and must not be read from there.
    super( bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.levelLayout = levelLayout;
    this.ycmLayout = ycmLayout;
    this.imageLevelLayout = imageLevelLayout;
    this.imageYcmLayout = imageYcmLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.cardLayout = cardLayout;
    this.facebookButton = facebookButton;
    this.youtubeButton = youtubeButton;
    this.websiteButton = websiteButton;
    this.socialLayout = socialLayout;
    this.progress = progress;
    this.list = list;
    this.footerLayout = footerLayout;
    this.ycIdText = ycIdText;
    this.addressText = addressText;
    this.levelText = levelText;
    this.levelTitleText = levelTitleText;
    this.levelValueText = levelValueText;
    this.levelInfoText = levelInfoText;
    this.pathshalaText = pathshalaText;
    this.shareText = shareText;
    this.aboutText = aboutText;
    this.contactText = contactText;
    this.scrollView = scrollView;
  }
}
