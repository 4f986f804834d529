/*
 * Exposes a progress bar, a custom action bar and a WebView of one layout as public final fields.
 * The protected constructor sets them after passing the binding component, root and local field
 * count to the superclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.customviews.IpacActionBar;

public abstract class ResponseWebViewBinding extends NoVariablesBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IpacActionBar actionBar;

  @NonNull
  public final WebView webView;

  protected ResponseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, IpacActionBar actionBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.actionBar = actionBar;
    this.webView = webView;
  }
}
