/*
 * Holds a single final reference to an ExoPlayer PlayerView, which a subclass passes through the
 * protected constructor together with the base binding arguments.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerViewBinding extends NoVariablesBinding {
  @NonNull
  public final PlayerView playerView;

  protected PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
