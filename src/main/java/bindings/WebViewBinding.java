/*
 * Holds typed references to the progress bar, toolbar and WebView of activity_web_view_basic. It
 * gives three factories: inflate detached, inflate into a parent, or bind an existing view. Each
 * goes through ViewDataBinding with the default component and casts the result back to this type.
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
 * Abstract view holder for activity_web_view_basic (the older web page screen, activities.WebViewActivity;
 * activity_web_view belongs to new_login.WebViewActivity's binding); the concrete binding is WebViewBindingImpl.
 */
public abstract class WebViewBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  /**
   * Only the reference is held; nothing in this class sets WebView options or loads a URL.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The concrete subclass passes its mapped views in this parameter order: progress bar, toolbar,
   * WebView.
   */
  protected WebViewBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ProgressBar progressBar
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.webkit.WebView webView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent and false return a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Inflates the layout and returns its registered binding; attachToRoot true also adds the tree
    // to root.
    return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view_basic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding bind(@NonNull final View view) {
    // Inflates nothing: view must already be the root of an activity_web_view_basic tree.
    return (WebViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view_basic);
  }
}
