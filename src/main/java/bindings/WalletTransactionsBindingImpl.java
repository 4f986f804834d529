/*
 * Builds the wallet transactions binding from an inflated activity_wallet_transactions tree.
 * mapBindings fills slots for five ids, and the filter block is bound on its own by id and passed
 * to the parent as a nested binding. The only state is mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings.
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
 * Binds R.layout.activity_wallet_transactions. It declares no variables, so its only state is the dirty flag.
 */
public class WalletTransactionsBindingImpl extends WalletTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null even though a filter block is included, because the constructor binds that block by
        // id without a slot.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are per class: here toolbar is 1, and the private constructor reads it from
        // bindings[1].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_transactions, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }

    /**
     * Starts with every bit set, so a pass counts as pending before the constructor's
     * invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public WalletTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above; the filter view takes no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private WalletTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The filter is found by R.id.layout_filter under root, so that id must sit on the
        // included layout's root view for LayoutWalletFilterBinding.bind to receive it.
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , LayoutWalletFilterBinding.bind(root.findViewById(R.id.layout_filter))
                );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables, so a pass only resets the flag; the nested filter binding is not
            // touched here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the flag test inside the lock, so the answer reflects the latest
            // invalidateAll or pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The pass is scheduled rather than run, so the flag stays at 1 until then.
        requestRebind();
    }
}
