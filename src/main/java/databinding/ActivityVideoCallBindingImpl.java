/*
 * Fills ActivityVideoCallBinding by mapping the activity_video_call tree into four slots, the root
 * plus three ids, and casting each id's view into the parent constructor. There are no variables
 * to bind, so executeBindings only clears a dirty flag. invalidateAll sets that flag and schedules
 * a rebind, and hasPendingBindings reads it, each under this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills ActivityVideoCallBinding from the activity_video_call layout.
 */
public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding {

    /**
     * No included layouts, so mapBindings captures only the root and the three listed ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    /**
     * Every bit is set initially, so the binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 for the root and 1 to 3 for the web view, tab layout and view pager. The
        // private constructor below consumes the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is applied to the views; execution only marks the binding clean.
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

    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view whose type does not match its cast, such as a non-WebView at R.id.web_view,
        // throws ClassCastException here.
        super(bindingComponent, view, 0
            , (android.webkit.WebView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, and records this binding on the root for later
        // lookup.
        setRootTag(view);
        // Schedules the first executeBindings.
        invalidateAll();
    }
}
