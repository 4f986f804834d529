/*
 * Holds final typed references to the notification list screen: an empty-state text, a progress
 * bar, a list, a swipe-to-refresh container and an action bar. Each is supplied once by a subclass
 * constructor. inflate and bind go through the data binding library with the
 * activity_notification_list layout id and the default component, and the result is cast to this
 * type.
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
 * Abstract view holder for activity_notification_list; the concrete binding is ActivityNotificationListBindingImpl.
 */
public abstract class ActivityNotificationListBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  /**
   * localFieldCount goes to the base class unchanged; the Impl passes 0.
   */
  protected ActivityNotificationListBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView emptyView
      , final android.widget.ProgressBar progressBar
      , final androidx.recyclerview.widget.RecyclerView recyclerView
      , final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
      , final com.pk.connect.customviews.IpacActionBar toolbar
      ) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull final LayoutInflater inflater) {
    // The result is detached: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // root only supplies layout parameters, unless attachToRoot is true, in which case the tree is
    // added to it.
    return (ActivityNotificationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull final View view) {
    // Only valid for the root of an activity_notification_list inflation.
    return (ActivityNotificationListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_list);
  }
}
