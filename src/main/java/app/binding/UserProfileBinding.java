/*
 * Holds final references to a user profile layout's views: name, avatar and cover images, an info
 * layout, follower, following and post texts, bio, location and a divider. Concrete subclasses
 * locate these views and pass them to the protected constructor, which initializes the superclass
 * before storing each one. Nothing here inflates a layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView postsText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final View divider;

  protected UserProfileBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final AppCompatTextView nameText
      , final ConstraintLayout rootLayout
      , final CircleImageView avatarImage
      , final CircleImageView coverImage
      , final ConstraintLayout infoLayout
      , final TextView followersText
      , final TextView followingText
      , final TextView postsText
      , final TextView bioText
      , final TextView locationText
      , final View divider
      ) {
    // Several parameters share a type, such as the five TextView values and the two
    // CircleImageView values, so callers must pass them in declared order; the compiler cannot
    // catch a swap.
    super( bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.followersText = followersText;
    this.followingText = followingText;
    this.postsText = postsText;
    this.bioText = bioText;
    this.locationText = locationText;
    this.divider = divider;
  }
}
