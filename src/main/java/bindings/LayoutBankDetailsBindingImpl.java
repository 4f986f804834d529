/*
 * Builds the bank details binding by mapping seven view ids to slots 1 to 7 of an eight-entry
 * array, casting each slot to its expected widget type and handing the views to
 * LayoutBankDetailsBinding. No variables are accepted and executeBindings only resets the dirty
 * flag, so once built the binding serves as a holder of view references. The constructor ends with
 * invalidateAll, which marks the binding dirty and asks for a rebind.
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
 * Binds R.layout.layout_bank_details: the edit/save mark and the bank and Paytm fields.
 */
public class LayoutBankDetailsBindingImpl extends LayoutBankDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With null, mapBindings creates no nested bindings for included layouts.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_save_bank, 1);
        sViewsWithIds.put(R.id.layout_bank_fields, 2);
        sViewsWithIds.put(R.id.et_account_holder_name, 3);
        sViewsWithIds.put(R.id.et_account_number, 4);
        sViewsWithIds.put(R.id.et_bank_name, 5);
        sViewsWithIds.put(R.id.et_ifsc_code, 6);
        sViewsWithIds.put(R.id.et_paytm_number, 7);
    }

    private long mDirtyFlags = -1L;

    public LayoutBankDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is root slot 0 plus seven ids; et_paytm_number sits at index 7, the last one, so
        // the array must hold 8 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private LayoutBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table: slot 1 is an ImageView, slot 2 the LinearLayout and slots 3
        // to 7 AppCompatEditText; a slot holding another widget type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            // Any nonzero value, the initial -1 included, counts as pending.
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
