/*
 * Holds final references to a toolbar, a profile image, a progress bar and an overlay view of the
 * profile image layout. A subclass sets each of them once through the protected constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for activity_profile_image_view; the concrete binding is
 * ActivityProfileImageViewBindingImpl.
 */
public abstract class ActivityProfileImageViewBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.ImageView ivProfileImage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View overlayView;

  /**
   * The subclass must pass the views in this order, since each argument lands in the field at the
   * same position.
   */
  protected ActivityProfileImageViewBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.ImageView ivProfileImage
      , final android.widget.ProgressBar progressBar
      , final android.view.View overlayView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.ivProfileImage = ivProfileImage;
    this.progressBar = progressBar;
    this.overlayView = overlayView;
  }
}
