/*
 * Builds the binding from an inflated tree. mapBindings fills a 2-slot array, with the root in
 * slot 0 and the web view in slot 1. The private constructor stores the web view, tags the root
 * and marks the binding dirty, and executeBindings only clears that mark.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills ActivityPeriscopeLiveBinding from the activity_periscope_live layout.
 */
public class ActivityPeriscopeLiveBindingImpl extends ActivityPeriscopeLiveBinding {

    /**
     * No include tags, so there are no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    /**
     * Pending from the start: -1, then 1 after the constructor, then 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPeriscopeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 is the root slot plus the web view id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityPeriscopeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.webkit.WebView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared above; this stores the binding on the root for later
        // lookup from the view.
        setRootTag(view);
        invalidateAll();
    }
}
