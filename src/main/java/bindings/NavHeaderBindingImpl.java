/*
 * Concrete binding for the user-profile menu header. mapBindings fills five slots, the root plus
 * four views with ids, and the private constructor casts slots 1 to 4 into the fields. The dirty
 * flag records whether a binding pass is owed. There are no variables or includes, so
 * executeBindings only clears the flag.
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
 * Binds R.layout.layout_menu_user_profile. It declares no variables, so its only state is the dirty flag.
 */
public class NavHeaderBindingImpl extends NavHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the bindings[] indexes cast in the private constructor.
        sViewsWithIds.put(R.id.language_dropdown, 1);
        sViewsWithIds.put(R.id.mobile_number, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.user_name, 4);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1. Zero means nothing pending.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private NavHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not kept in a field. Slot 1 must be a BetterSpinner or the cast
        // throws.
        super(bindingComponent, root, 0
                , (com.pk.connect.custom.BetterSpinner) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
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
            // Any nonzero value, including the initial -1, counts as pending.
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
