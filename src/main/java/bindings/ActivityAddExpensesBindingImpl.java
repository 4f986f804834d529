/*
 * Maps the views of activity_add_expenses into an array through mapBindings, using static tables
 * that give each id'd view and the include a slot, then hands those slots to the parent
 * constructor. A dirty flag records whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. Each of these, and hasPendingBindings, also
 * forwards to the included layout's binding.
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
 * Binds R.layout.activity_add_expenses; the included layout gets its own binding.
 */
public class ActivityAddExpensesBindingImpl extends ActivityAddExpensesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all: the root is slot 0, the include is slot 4 and five id'd views fill
        // the rest. The include is registered under slot 0, so the root is its parent.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"layout_add_expense"}, new int[] {4}, new int[] {R.layout.layout_add_expense});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_date, 2);
        sViewsWithIds.put(R.id.et_campaign_title, 3);
        // Slot 4 is skipped here because the include uses it.
        sViewsWithIds.put(R.id.rv_expenses, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddExpensesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot plus one, which leaves room in the array for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private ActivityAddExpensesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (LayoutAddExpenseBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same root finds it. The line
        // before clears the layout tag that inflation left on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child runs after this flag is cleared, so its views are bound in the same pass.
        executeBindingsOn(layoutAddExpense);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending work if either this binding or the included one still has some.
        return layoutAddExpense.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        layoutAddExpense.invalidateAll();
        // Schedules executeBindings only after both this flag and the child's are marked dirty.
        requestRebind();
    }
}
