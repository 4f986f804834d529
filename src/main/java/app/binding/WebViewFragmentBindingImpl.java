/*
 * Maps fl_container, webView and pb_webview to slots 1 to 3 under a RelativeLayout root. It passes
 * them to WebViewFrameBinding as FrameLayout, ProgressBar and WebView, which is slots 1, 3 and 2
 * in that order. The root is kept from slot 0. With nothing data-bound, the flag methods only
 * track a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class WebViewFragmentBindingImpl extends WebViewFrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.pb_webview, 3);
    }

    public WebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: pb_webview (slot 3) is passed before
        // webView (slot 2).
        super(bindingComponent, root, 0,
              (FrameLayout) bindings[1],
              (ProgressBar) bindings[3],
              (WebView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's view tag once the views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }
}
