/*
 * Keeps typed references to the views of a video screen: a YouTubePlayerView and a SurfaceView
 * inside a frame, cover, thumbnail and banner images, header and footer bars, a message EditText,
 * a fading-edge list with a RecyclerView, a floating hearts view, two floating action buttons and
 * many action icons. The protected constructor receives all views from a subclass, passes the
 * binding state to NoVariablesBinding and stores each in a public final field, in the same order
 * as the parameters. No playback, input handling or list setup happens here; callers do all of it
 * through the fields.
 */
package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaltebex.android.floatinghearts.HeartsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoPlayerBinding extends NoVariablesBinding {
  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * A plain EditText; reading, clearing and handling any IME action are left to the caller.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final FadingEdgeLayout fadingEdgeList;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * No heart animation is started here; callers drive heartsView themselves.
   */
  @NonNull
  public final HeartsView heartsView;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final AppCompatImageView iconComment;

  @NonNull
  public final AppCompatImageView iconGift;

  @NonNull
  public final ImageView imageFollow;

  @NonNull
  public final AppCompatImageView iconMute;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final AppCompatImageView iconPin;

  /**
   * Unlike most neighbouring icon fields, iconCamera is typed as a plain ImageView, so callers get
   * only ImageView methods without a cast.
   */
  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final AppCompatImageView iconSmile;

  @NonNull
  public final AppCompatImageView iconVideo;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout linearRowOne;

  @NonNull
  public final LinearLayout linearRowTwo;

  @NonNull
  public final LinearLayout linearRowThree;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final FloatingActionButton fabSecondary;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * No adapter is attached here, and a RecyclerView shows no rows until the caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerFeed;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final LinearLayout linearRowFour;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final RelativeLayout relativeFour;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final FrameLayout frameVideo;

  /**
   * Only the reference is kept; a SurfaceView's drawing surface is created and destroyed with its
   * visibility, so any renderer must follow its SurfaceHolder callbacks rather than assume the
   * surface exists once bound.
   */
  @NonNull
  public final SurfaceView surfaceVideo;

  @NonNull
  public final RelativeLayout relativeFive;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout relativeSix;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatTextView textLabelOne;

  @NonNull
  public final AppCompatTextView textLabelTwo;

  @NonNull
  public final AppCompatTextView textLabelThree;

  @NonNull
  public final AppCompatTextView textLabelFour;

  @NonNull
  public final ConstraintLayout constraintFooter;

  /**
   * Held as a plain reference; its lifecycle and release stay with the owner of this binding.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Parameters are matched by position and follow the field order; neighbours of the same type,
   * such as imageLike and imageShare or linearRowOne to linearRowThree, can be swapped by a caller
   * without any compile error, so the order must be kept exactly.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabPrimary, LinearLayout actionsLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout headerLayout, ImageView imageBack, ImageView imageClose,
      RelativeLayout searchLayout, EditText messageInput, FadingEdgeLayout fadingEdgeList,
      FrameLayout frameContainer, HeartsView heartsView, ImageView imageLike,
      ImageView imageShare, AppCompatImageView iconComment, AppCompatImageView iconGift,
      ImageView imageFollow, AppCompatImageView iconMute, ImageView imageMore,
      ImageView imageFlag, AppCompatImageView iconPin, ImageView iconCamera,
      AppCompatImageView iconSmile, AppCompatImageView iconVideo, ImageView imageUser,
      LinearLayout linearRowOne, LinearLayout linearRowTwo, LinearLayout linearRowThree,
      ImageView imageCover, FloatingActionButton fabSecondary, RelativeLayout relativeOne,
      FrameLayout frameOverlay, RelativeLayout relativeTwo, ImageView imageAvatar,
      RecyclerView recyclerFeed, RelativeLayout relativeThree, LinearLayout linearRowFour,
      ImageView imageBanner, RelativeLayout relativeFour, ImageView imageThumb,
      FrameLayout frameVideo, SurfaceView surfaceVideo, RelativeLayout relativeFive,
      ImageView imageIcon, RelativeLayout relativeSix, TextView textTitle,
      AppCompatTextView textLabelOne, AppCompatTextView textLabelTwo,
      AppCompatTextView textLabelThree, AppCompatTextView textLabelFour,
      ConstraintLayout constraintFooter, YouTubePlayerView youtubePlayer) {
    // The component, root and observed-field count are passed up unchanged before any field is
    // set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks are not checked at runtime, so a null argument is stored as is and fails
    // only when that field is used.
    this.fabPrimary = fabPrimary;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.searchLayout = searchLayout;
    this.messageInput = messageInput;
    this.fadingEdgeList = fadingEdgeList;
    this.frameContainer = frameContainer;
    this.heartsView = heartsView;
    this.imageLike = imageLike;
    this.imageShare = imageShare;
    this.iconComment = iconComment;
    this.iconGift = iconGift;
    this.imageFollow = imageFollow;
    this.iconMute = iconMute;
    this.imageMore = imageMore;
    this.imageFlag = imageFlag;
    this.iconPin = iconPin;
    this.iconCamera = iconCamera;
    this.iconSmile = iconSmile;
    this.iconVideo = iconVideo;
    this.imageUser = imageUser;
    this.linearRowOne = linearRowOne;
    this.linearRowTwo = linearRowTwo;
    this.linearRowThree = linearRowThree;
    this.imageCover = imageCover;
    this.fabSecondary = fabSecondary;
    this.relativeOne = relativeOne;
    this.frameOverlay = frameOverlay;
    this.relativeTwo = relativeTwo;
    this.imageAvatar = imageAvatar;
    this.recyclerFeed = recyclerFeed;
    this.relativeThree = relativeThree;
    this.linearRowFour = linearRowFour;
    this.imageBanner = imageBanner;
    this.relativeFour = relativeFour;
    this.imageThumb = imageThumb;
    this.frameVideo = frameVideo;
    this.surfaceVideo = surfaceVideo;
    this.relativeFive = relativeFive;
    this.imageIcon = imageIcon;
    this.relativeSix = relativeSix;
    this.textTitle = textTitle;
    this.textLabelOne = textLabelOne;
    this.textLabelTwo = textLabelTwo;
    this.textLabelThree = textLabelThree;
    this.textLabelFour = textLabelFour;
    this.constraintFooter = constraintFooter;
    // The fields are final, so each view is fixed for the life of the binding; replacing one means
    // building a new binding.
    this.youtubePlayer = youtubePlayer;
  }
}
