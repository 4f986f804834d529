/*
 * Turns the inflated connect-message-from-leader screen into typed view references and keeps a
 * single dirty flag for the bind cycle. The public constructor has mapBindings walk the view tree
 * into a four-slot array. The private constructor hands slots 1 to 3 to the parent constructor and
 * then marks itself dirty so a first rebind is scheduled. No values are bound, so each bind pass
 * only clears the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Binds R.layout.activity_connect_message_from_leader. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityConnectMessageFromLeaderBindingImpl extends ActivityConnectMessageFromLeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts, so mapBindings creates no child
        // bindings.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings already reports true while the
     * constructor runs; invalidateAll then sets it to 1 until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityConnectMessageFromLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root at slot 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ActivityConnectMessageFromLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.pk.connect.customviews.IpacActionBar) bindings[3]
                );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Must run last, once every field is set, because it schedules a rebind that may touch
        // them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
