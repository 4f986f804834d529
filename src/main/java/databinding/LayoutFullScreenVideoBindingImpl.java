/*
 * Concrete binding for layout_full_screen_video. It resolves the player view and the rotate and
 * skip buttons by id into fixed slots, then clears the root's layout tag, records itself on the
 * root and requests a first rebind. There are no variables, so executeBindings does nothing but
 * clear the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Binds R.layout.layout_full_screen_video. It declares no variables, so its only state is the dirty flag.
 */
public class LayoutFullScreenVideoBindingImpl extends LayoutFullScreenVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the player view, the rotate button and the skip button, in the order
        // the private constructor casts them.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.rotate_button, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutFullScreenVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private LayoutFullScreenVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings has run; each invalidateAll makes it true
     * again.
     */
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
