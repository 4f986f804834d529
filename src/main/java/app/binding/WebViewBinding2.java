/*
 * Holds typed references to a toolbar layout, its back image and a WebView, which
 * WebViewBindingImpl passes in and which stay fixed after construction; note that the subclass's
 * name does not match this class's name.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends NoVariablesBinding
{
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ConstraintLayout toolbarLayout, WebView webView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }
}
