/*
 * Gives the news screen's action bar and five text views as public final fields, along with static
 * factories. inflate creates activity_news with its binding through the default component, and
 * bind wraps a view tree already inflated from that layout. ActivityNewsBindingImpl fills the
 * fields from binding slots 1 to 6. There are no variables, so the binding only holds view
 * references.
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
 * Abstract view holder for activity_news; the concrete binding is ActivityNewsBindingImpl.
 */
public abstract class ActivityNewsBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar actionEventsDetails;

  @NonNull
  public final android.widget.TextView txtCat;

  @NonNull
  public final android.widget.TextView txtNewsHeader;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtThemeName;

  /**
   * Filled from the view with id tv_url, slot 6 in ActivityNewsBindingImpl.
   */
  @NonNull
  public final android.widget.TextView tvUrl;

  /**
   * Arguments follow the implementation's slot order 1 to 6; the root itself is not given a field
   * here.
   */
  protected ActivityNewsBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar actionEventsDetails
      , final android.widget.TextView txtCat
      , final android.widget.TextView txtNewsHeader
      , final android.widget.TextView txtDate
      , final android.widget.TextView txtThemeName
      , final android.widget.TextView tvUrl
      ) {
    super(bindingComponent, root, localFieldCount);
    this.actionEventsDetails = actionEventsDetails;
    this.txtCat = txtCat;
    this.txtNewsHeader = txtNewsHeader;
    this.txtDate = txtDate;
    this.txtThemeName = txtThemeName;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The cast succeeds only if the binding made for R.layout.activity_news is a subtype of this
    // class.
    return (ActivityNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull final View view) {
    // The view must have been inflated from activity_news.
    return (ActivityNewsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news);
  }
}
