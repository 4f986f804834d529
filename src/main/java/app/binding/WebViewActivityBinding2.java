/*
 * Holds a ProgressBar, an IpacActionBar and a WebView from activity_web_view_advanced. inflate
 * passes the default component to inflateWithComponent, which inflates the layout unattached and
 * returns the concrete binding with those three views stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.customviews.IpacActionBar;

public abstract class WebViewActivityBinding2 extends NoVariablesBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IpacActionBar actionBar;

  @NonNull
  public final WebView webView;

  protected WebViewActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, IpacActionBar actionBar, WebView webView) {
    // The three views are kept as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.actionBar = actionBar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewActivityBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back without a parent and must be
    // attached by the caller.
    return ViewDataBinding.<WebViewActivityBinding2>inflateInternal(inflater, R.layout.activity_web_view_advanced, null, false, component);
  }
}
