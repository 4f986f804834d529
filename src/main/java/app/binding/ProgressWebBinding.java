/*
 * Abstract holder pairing a Material CircularProgressIndicator with a WebView, both supplied by a
 * subclass through the constructor and kept in final fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressWebBinding extends NoVariablesBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final WebView webView;

  protected ProgressWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressIndicator, WebView webView) {
    // Both views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.webView = webView;
  }
}
