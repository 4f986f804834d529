/*
 * Typed holder for layout_full_screen_video, exposing a player view and two buttons. Its static
 * factories inflate the layout or bind an existing root, then cast the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.NoVariablesBinding;

import com.pk.connect.R;

/**
 * Abstract view holder for layout_full_screen_video; the concrete binding is LayoutFullScreenVideoBindingImpl.
 */
public abstract class LayoutFullScreenVideoBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  @NonNull
  public final android.widget.Button rotateButton;

  @NonNull
  public final android.widget.Button skipButton;

  /**
   * Called only from subclasses, with views already found in the inflated tree; none of the three
   * is expected to be null, matching their NonNull marks.
   */
  protected LayoutFullScreenVideoBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.google.android.exoplayer2.ui.PlayerView playerView
      , final android.widget.Button rotateButton
      , final android.widget.Button skipButton
      ) {
    super(bindingComponent, root, localFieldCount);
    this.playerView = playerView;
    this.rotateButton = rotateButton;
    this.skipButton = skipButton;
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to add.
   */
  @NonNull
  public static LayoutFullScreenVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The default component is passed along, so the binding gets whatever component DataBindingUtil
   * has set app-wide.
   */
  @NonNull
  public static LayoutFullScreenVideoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (LayoutFullScreenVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_screen_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a root tagged layout/layout_full_screen_video_0; any other tag makes the mapper
   * throw.
   */
  @NonNull
  public static LayoutFullScreenVideoBinding bind(@NonNull final View view) {
    return (LayoutFullScreenVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_full_screen_video);
  }
}
