/*
 * Typed holder for layout_notification_list: a container, an icon and four text views. Factories
 * inflate the layout or bind an existing root, then cast the result to this type.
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
 * Abstract view holder for layout_notification_list; the concrete binding is LayoutNotificationListBindingImpl.
 */
public abstract class LayoutNotificationListBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDateHeader;

  @NonNull
  public final android.widget.TextView tvNotificationText;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses pass the six views in field order; in the concrete binding the container is the
   * layout's root itself.
   */
  protected LayoutNotificationListBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout container
      , final android.widget.ImageView ivIcon
      , final android.widget.TextView tvDateHeader
      , final android.widget.TextView tvNotificationText
      , final android.widget.TextView tvTime
      , final android.widget.TextView tvTitle
      ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvDateHeader = tvDateHeader;
    this.tvNotificationText = tvNotificationText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static LayoutNotificationListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Goes through the default component, and the mapper's result is cast to this type.
   */
  @NonNull
  public static LayoutNotificationListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (LayoutNotificationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, tagged layout/layout_notification_list_0, or the
   * mapper throws.
   */
  @NonNull
  public static LayoutNotificationListBinding bind(@NonNull final View view) {
    return (LayoutNotificationListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_notification_list);
  }
}
