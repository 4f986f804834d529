/*
 * Holds the three views of fragment_web_view as final fields that are set once in the constructor:
 * a FrameLayout container, a ProgressBar and a WebView. Unlike the activity web view binding, it
 * declares no static inflate or bind of its own.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_web_view: a container, a web view and its progress bar.
 */
public abstract class WebViewFrameBinding extends NoVariablesBinding {

    @NonNull public final FrameLayout flContainer;
    @NonNull public final ProgressBar pbWebview;
    @NonNull public final WebView webView;

    /**
     * Protected, so only subclasses build it from the views they find. The component, root and
     * local field count go to the base class.
     */
    protected WebViewFrameBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  FrameLayout flContainer,
                                  ProgressBar pbWebview,
                                  WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.pbWebview = pbWebview;
        this.webView = webView;
    }
}
