/*
 * Connects the four checkboxes of its layout to a CheckBoxGroupBinding. Ids checkbox1 to checkbox4
 * map to slots 1 to 4, mapBindings fills those slots from the inflated root, and the constructor
 * passes them in slot order. No variables are bound, so the flag methods only record whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class CheckboxGroupBindingImpl extends CheckBoxGroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.checkbox1, 1);
        sViewsWithIds.put(R.id.checkbox2, 2);
        sViewsWithIds.put(R.id.checkbox3, 3);
        sViewsWithIds.put(R.id.checkbox4, 4);
    }

    public CheckboxGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at index 0 plus the four checkboxes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckboxGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
              (CheckBox) bindings[1],
              (CheckBox) bindings[2],
              (CheckBox) bindings[3],
              (CheckBox) bindings[4]);
        // Keeps the root from slot 0 and clears its view tag now that mapping is done.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so clearing the flag is all this pass does.
            dirtyFlags = 0L;
        }
    }
}
