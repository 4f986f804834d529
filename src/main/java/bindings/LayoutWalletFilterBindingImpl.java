/*
 * Concrete binding for the wallet filter layout. The public constructor has mapBindings fill an
 * eleven-slot array from the ids below. The private constructor casts slots 1 to 10 into the
 * fields, and invalidateAll marks the binding dirty and schedules a pass. executeBindings only
 * clears the flag, since there are no variables or includes to apply.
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
 * Binds R.layout.layout_wallet_filter. It declares no variables, so its only state is the dirty flag.
 */
public class LayoutWalletFilterBindingImpl extends LayoutWalletFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's argument order: 1 is the container and 10 the
        // apply text. Changing a number here means changing the matching cast.
        sViewsWithIds.put(R.id.bottom_sheet_container, 1);
        sViewsWithIds.put(R.id.rg_status, 2);
        sViewsWithIds.put(R.id.rb_all, 3);
        sViewsWithIds.put(R.id.rb_earned, 4);
        sViewsWithIds.put(R.id.rb_redeemed, 5);
        sViewsWithIds.put(R.id.et_from, 6);
        sViewsWithIds.put(R.id.et_to, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.tv_reset, 9);
        // The highest slot is 10, which is why mapBindings is given 11.
        sViewsWithIds.put(R.id.tv_apply, 10);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1. Any nonzero value means a pass is
     * owed.
     */
    private long mDirtyFlags = -1L;

    public LayoutWalletFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    private LayoutWalletFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three RadioButtons, the two text fields and the three TextViews each share a type. A
        // swapped index here compiles and then binds the wrong view to a field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        ((View) bindings[0]).setTag(null);
        // The root's binding tag was cleared just above. This call records this binding on the
        // root in its place.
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
            // Returning inside synchronized releases the lock on exit. Any nonzero value,
            // including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings reads under.
            mDirtyFlags = 1;
        }
        // Schedules a pass instead of running one. Invalidations made before that pass runs can
        // share it.
        requestRebind();
    }
}
