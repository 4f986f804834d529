/*
 * Gives final typed references to three views of the map location layout: a custom action bar, an
 * image and a submit button. The subclass constructor sets them once. The static methods create or
 * attach a binding through the data binding library, using activity_map_location and the default
 * component, and cast the result to this type.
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
 * Abstract view holder for activity_map_location; the concrete binding is ActivityMapLocationBindingImpl.
 */
public abstract class ActivityMapLocationBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.ImageView ivEventLocation;

  @NonNull
  public final android.widget.Button btnSubmit;

  protected ActivityMapLocationBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.ImageView ivEventLocation
      , final android.widget.Button btnSubmit
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.ivEventLocation = ivEventLocation;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached.
    return (ActivityMapLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull final View view) {
    // Expects the root view of an activity_map_location inflation.
    return (ActivityMapLocationBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_map_location);
  }
}
