/*
 * Binds three views from a ConstraintLayout root to a WebViewActivityBinding: ids toolbar, pb and
 * wvSKResponse. The ids map to slots 1 to 3, and mapBindings fills a four-slot array. The
 * constructor passes slot 2, then slot 1, then slot 3, matching the superclass parameter order. No
 * data is bound, so the flag methods only track a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.customviews.IpacActionBar;

public class SkResponseBindingImpl extends WebViewActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 1 holds the view with id toolbar, which the constructor casts to IpacActionBar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.wvSKResponse, 3);
    }

    public SkResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SkResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot numbers: ProgressBar from
        // slot 2, IpacActionBar from slot 1, WebView from slot 3.
        super(bindingComponent, root, 0,
              (ProgressBar) bindings[2],
              (IpacActionBar) bindings[1],
              (WebView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
