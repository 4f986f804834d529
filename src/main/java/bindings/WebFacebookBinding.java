/*
 * Holds typed references to the close icon, progress bar and WebView of activity_webview_facebook.
 * It gives three factories: inflate detached, inflate into a parent, or bind a view that already
 * exists. Each goes through ViewDataBinding with the default component and casts the result to
 * this type.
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
 * Abstract view holder for activity_webview_facebook; the concrete binding is WebFacebookBindingImpl.
 */
public abstract class WebFacebookBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Only the reference is held; nothing in this class configures the WebView or loads a page.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The concrete subclass passes the three mapped views in this order.
   */
  protected WebFacebookBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ImageView ivClose
      , final android.widget.ProgressBar progressBar
      , final android.webkit.WebView webView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static WebFacebookBinding inflate(@NonNull final LayoutInflater inflater) {
    // Returns a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFacebookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses a non-null root for the
    // layout params.
    return (WebFacebookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_facebook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFacebookBinding bind(@NonNull final View view) {
    // Inflates nothing: view must already be the root of an activity_webview_facebook tree.
    return (WebFacebookBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview_facebook);
  }
}
