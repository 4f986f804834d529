/*
 * Holds the three views of activity_test_web_view_advanced as final fields and offers static
 * inflation of that layout into a binding. Both inflate forms end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding registered for the layout id.
 * The one-argument form fills in the default binding component. The constructor is protected, so
 * only subclasses create instances, passing in the views they found.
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

/**
 * Views of activity_test_web_view_advanced: the action bar, a web view and its progress bar.
 */
public abstract class WebViewActivityBinding extends NoVariablesBinding {

    @NonNull public final ProgressBar progressBar;
    @NonNull public final IpacActionBar actionBar;
    @NonNull public final WebView webView;

    /**
     * Hands the component, root and local field count to the base and keeps the three views. The
     * NonNull fields expect views that were found in the layout.
     */
    protected WebViewActivityBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     ProgressBar progressBar,
                                     IpacActionBar actionBar,
                                     WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.actionBar = actionBar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the root.
        return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.activity_test_web_view_advanced, null, false, component);
    }
}
