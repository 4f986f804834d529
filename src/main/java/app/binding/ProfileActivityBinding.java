/*
 * Exposes thirty-five views of the profile activity layout as public final fields, so callers
 * reach each view directly without looking it up by id. A subclass supplies the views through the
 * protected constructor, which stores each one unchanged in the field of the same name. Nothing
 * else here reads or writes them. The two static inflate methods build the tree from
 * R.layout.activity_profile through ViewDataBinding.inflateInternal and return its binding with no
 * parent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileActivityBinding extends NoVariablesBinding {
  /**
   * Set once in the constructor; like every field below, it is final, so the binding always refers
   * to the same view objects.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout cardlayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final ConstraintLayout bioLayout;

  @NonNull
  public final AppCompatImageView iconFemale;

  @NonNull
  public final AppCompatImageView iconMale;

  @NonNull
  public final AppCompatImageView iconNeutral;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView followersText;

  @NonNull
  public final AppCompatTextView followingText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView avatarBorder;

  @NonNull
  public final ConstraintLayout followersLayout;

  @NonNull
  public final ConstraintLayout followingLayout;

  @NonNull
  public final AppCompatTextView postsText;

  @NonNull
  public final AppCompatTextView likesText;

  @NonNull
  public final AppCompatTextView commentsText;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final AppCompatTextView bioText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView joinedText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView extraText1;

  @NonNull
  public final AppCompatTextView extraText2;

  @NonNull
  public final AppCompatTextView extraText3;

  @NonNull
  public final AppCompatTextView extraText4;

  @NonNull
  public final AppCompatTextView extraText5;

  /**
   * The views are positional and many share a type: there are eighteen AppCompatTextView
   * parameters alone. A subclass must pass them in exactly this order, since a swap still compiles
   * and puts the wrong view in a field.
   */
  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, AppCompatTextView titleText, ConstraintLayout cardlayout,
      ConstraintLayout headerLayout, ConstraintLayout infoLayout, AppCompatTextView nameText,
      AppCompatTextView emailText, ConstraintLayout bioLayout, AppCompatImageView iconFemale,
      AppCompatImageView iconMale, AppCompatImageView iconNeutral,
      AppCompatImageView badgeIcon, AppCompatTextView followersText,
      AppCompatTextView followingText, CircleImageView avatarImage, CircleImageView avatarBorder,
      ConstraintLayout followersLayout, ConstraintLayout followingLayout,
      AppCompatTextView postsText, AppCompatTextView likesText, AppCompatTextView commentsText,
      AppCompatTextView nameLabel, CardView statsCard, AppCompatTextView bioText,
      ProgressBar loadingBar, ConstraintLayout contentLayout, AppCompatTextView joinedText,
      AppCompatTextView locationText, ConstraintLayout actionLayout, AppCompatTextView statusText,
      AppCompatTextView extraText1, AppCompatTextView extraText2, AppCompatTextView extraText3,
      AppCompatTextView extraText4, AppCompatTextView extraText5) {
    // _localFieldCount is passed to the superclass untouched before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.cardlayout = cardlayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.bioLayout = bioLayout;
    this.iconFemale = iconFemale;
    this.iconMale = iconMale;
    this.iconNeutral = iconNeutral;
    this.badgeIcon = badgeIcon;
    this.followersText = followersText;
    this.followingText = followingText;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.postsText = postsText;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.nameLabel = nameLabel;
    this.statsCard = statsCard;
    this.bioText = bioText;
    this.loadingBar = loadingBar;
    this.contentLayout = contentLayout;
    this.joinedText = joinedText;
    this.locationText = locationText;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.extraText3 = extraText3;
    this.extraText4 = extraText4;
    this.extraText5 = extraText5;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app
    // registered a default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the inflated root has no parent and no
    // parent-derived layout params; the caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, com.pk.connect.R.layout.activity_profile, null, false, component);
  }
}
