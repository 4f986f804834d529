/*
 * Holds three views of activity_connect_message_from_leader as final fields, and gives static
 * inflate and bind methods that return a binding for that layout. All three go through
 * ViewDataBinding with the default binding component, which creates the concrete binding for the
 * layout id.
 */
package bindings;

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
 * Abstract view holder for activity_connect_message_from_leader; the concrete binding is ActivityConnectMessageFromLeaderBindingImpl.
 */
public abstract class ActivityConnectMessageFromLeaderBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  /**
   * Protected, so only subclasses create it. The base receives the component, root and local field
   * count.
   */
  protected ActivityConnectMessageFromLeaderBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView emptyView
      , final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , final com.pk.connect.customviews.IpacActionBar toolbar
      ) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConnectMessageFromLeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectMessageFromLeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true and a parent given, the inflated root is added to that parent.
    return (ActivityConnectMessageFromLeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_connect_message_from_leader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectMessageFromLeaderBinding bind(@NonNull final View view) {
    // Binds a view tree that is already inflated, whose root must come from this layout. Nothing
    // is inflated again.
    return (ActivityConnectMessageFromLeaderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_connect_message_from_leader);
  }
}
