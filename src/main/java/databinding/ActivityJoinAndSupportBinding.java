/*
 * Holds typed references to the progress bar and the two buttons of activity_join_and_support. It
 * also offers static methods to inflate that layout, or bind an already inflated view, through the
 * default binding component.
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
 * Abstract view holder for activity_join_and_support; the concrete binding is ActivityJoinAndSupportBindingImpl.
 */
public abstract class ActivityJoinAndSupportBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.Button yatraButton;

  /**
   * The concrete binding supplies these three views from its id slots 1 to 3, in this order.
   */
  protected ActivityJoinAndSupportBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ProgressBar progressBar
      , final android.widget.Button submitButton
      , final android.widget.Button yatraButton
      ) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.yatraButton = yatraButton;
  }

  @NonNull
  public static ActivityJoinAndSupportBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinAndSupportBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only lends
    // its layout parameters.
    return (ActivityJoinAndSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_and_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinAndSupportBinding bind(@NonNull final View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivityJoinAndSupportBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_join_and_support);
  }
}
