/*
 * Keeps typed references to the views of a single post: author avatar and name, caption, date,
 * like and comment counts, action icons, and a media area with an image, a ViewPager2, a video
 * player and a dots row, plus several containers. The protected constructor takes the views from a
 * subclass, passes the binding state to NoVariablesBinding and stores each view in a public final
 * field. No data or listener is set here; callers fill and wire the views through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.master.exoplayer.MasterExoPlayer;
import com.pk.connect.helpers.SeeMoreTextView;
import com.pk.connect.utils.AspectRatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PostBinding extends NoVariablesBinding {
  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final CircleImageView imageAvatarCircle;

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final CardView cardPost;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final AppCompatTextView textUser;

  @NonNull
  public final ImageView imageLikeOne;

  @NonNull
  public final ImageView imageLikeTwo;

  @NonNull
  public final ImageView imageCommentOne;

  @NonNull
  public final ImageView imageCommentTwo;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final AspectRatioImageView aspectImage;

  @NonNull
  public final ConstraintLayout containerThree;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ConstraintLayout containerFour;

  /**
   * The binding keeps only the reference; starting, pausing and releasing playback stay with the
   * caller.
   */
  @NonNull
  public final MasterExoPlayer playerExo;

  @NonNull
  public final AppCompatTextView textLikes;

  @NonNull
  public final AppCompatTextView textComments;

  @NonNull
  public final SeeMoreTextView textCaption;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final TextView textTitleOne;

  @NonNull
  public final AppCompatTextView textTagOne;

  /**
   * ViewPager2 shows no pages until the caller sets an adapter; none is set here.
   */
  @NonNull
  public final ViewPager2 pagerMedia;

  @NonNull
  public final FrameLayout frameMedia;

  /**
   * Parameter order differs from field order: containerRoot comes first among the views and
   * containerFour follows containerThree, so a subclass must pass views in this parameter order,
   * not in the order the fields are declared.
   */
  protected PostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerRoot, RelativeLayout layoutRelative,
      CircleImageView imageAvatarCircle,
      ConstraintLayout containerOne, ConstraintLayout containerTwo, CardView cardPost,
      LinearLayout dotsLayout, AppCompatTextView textUser, ImageView imageLikeOne,
      ImageView imageLikeTwo, ImageView imageCommentOne, ImageView imageCommentTwo,
      AppCompatImageView imageShare, ImageView imageBookmark,
      AspectRatioImageView aspectImage, ConstraintLayout containerThree,
      ConstraintLayout containerFour,
      MasterExoPlayer playerExo, AppCompatTextView textLikes,
      AppCompatTextView textComments, SeeMoreTextView textCaption,
      AppCompatTextView textDate, TextView textTitleOne, AppCompatTextView textTagOne,
      ViewPager2 pagerMedia, FrameLayout frameMedia) {
    // The component, root and observed-field count are passed up unchanged before any field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks are not checked at runtime, so a null argument is stored as is and fails
    // only when a caller uses that field.
    this.layoutRelative = layoutRelative;
    this.imageAvatarCircle = imageAvatarCircle;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.cardPost = cardPost;
    this.dotsLayout = dotsLayout;
    this.textUser = textUser;
    this.imageLikeOne = imageLikeOne;
    this.imageLikeTwo = imageLikeTwo;
    this.imageCommentOne = imageCommentOne;
    this.imageCommentTwo = imageCommentTwo;
    this.imageShare = imageShare;
    this.imageBookmark = imageBookmark;
    this.aspectImage = aspectImage;
    this.containerThree = containerThree;
    // Each assignment is a plain store, so containerRoot landing here rather than first changes
    // nothing.
    this.containerRoot = containerRoot;
    this.containerFour = containerFour;
    this.playerExo = playerExo;
    this.textLikes = textLikes;
    this.textComments = textComments;
    this.textCaption = textCaption;
    this.textDate = textDate;
    this.textTitleOne = textTitleOne;
    this.textTagOne = textTagOne;
    this.pagerMedia = pagerMedia;
    this.frameMedia = frameMedia;
  }
}
