/*
 * Concrete binding for the main menu layout. mapBindings fills five slots, the root plus four
 * views with ids, and the private constructor casts them all into the fields. The dirty flag
 * records whether a binding pass is owed. There are no variables or includes, so executeBindings
 * only clears that flag.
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
 * Binds R.layout.activity_main_menu. It declares no variables, so its only state is the dirty flag.
 */
public class MainMenuBindingImpl extends MainMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // rootLayout has no entry here. It is slot 0, which mapBindings fills from the root
        // itself.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_layer, 4);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1. Zero means nothing pending.
     */
    private long mDirtyFlags = -1L;

    public MainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private MainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root cast to FrameLayout, so the layout's root element must be a
        // FrameLayout.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (com.pk.connect.customviews.IpacActionBar) bindings[3]
                , (android.view.View) bindings[4]
                );
        ((View) bindings[0]).setTag(null);
        // The root's binding tag was cleared just above. This call records this binding on it
        // instead.
        setRootTag(root);
        // Leaves the binding dirty until the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no variables feed any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending. The lock is released
            // when the return leaves the block.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings reads under.
            mDirtyFlags = 1;
        }
        // Schedules a pass instead of running one. Invalidations made before it runs can share it.
        requestRebind();
    }
}
