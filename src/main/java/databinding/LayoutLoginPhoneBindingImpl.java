/*
 * Concrete binding for the login phone box. The constructor finds the input layout and the edit
 * text by id, clears the root's layout tag, registers itself on the root and schedules a rebind.
 * Since no variables exist, a rebind only resets the dirty flag and touches no views.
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
 * Binds R.layout.layout_login_phone, the phone number box of the login screen.
 */
public class LayoutLoginPhoneBindingImpl extends LayoutLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the input layout and slot 2 the edit text; these indices must match the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.til_mobile, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private LayoutLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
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
     * Gives the same result as a single comparison: true while the flag is nonzero, read under the
     * same lock the writers hold.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
