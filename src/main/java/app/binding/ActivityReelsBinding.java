/*
 * Holds final references to the reels screen's fragment container and back button, set once
 * through the protected constructor, and inflates the activity_reels layout into this binding type
 * using the library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class ActivityReelsBinding extends NoVariablesBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backButton;

  protected ActivityReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
  }

  @NonNull
  public static ActivityReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReelsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself; if another binding class backs the layout, the cast throws.
    return (ActivityReelsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reels, null, false, _bindingComponent);
  }
}
