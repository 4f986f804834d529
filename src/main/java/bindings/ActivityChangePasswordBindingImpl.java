/*
 * Finds the five id'd views of activity_change_password through mapBindings and a static table
 * from id to slot, then passes them to the parent in slot order. With no variables or includes,
 * the binding cycle is just a flag. invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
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
 * Binds R.layout.activity_change_password. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes, so mapBindings gets null for them.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_password, 1);
        sViewsWithIds.put(R.id.tv_show_hide_old_pass, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.tv_show_hide_new_pass, 4);
        sViewsWithIds.put(R.id.tv_change_pass_done, 5);
    }

    /**
     * -1 marks every bit dirty, so a new binding reports pending work until executeBindings has
     * run once.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the views are stored and the root is tagged, so the scheduled pass
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to set on the views, so clearing the flag is the whole pass.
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
