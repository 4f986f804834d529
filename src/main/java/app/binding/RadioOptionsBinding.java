/*
 * Concrete binding for a layout with a ConstraintLayout root, one TextView and one RadioGroup,
 * passed to RadioGroupBinding. mapBindings fills a three-slot array, and the private constructor
 * casts slots 1 and 2 into the superclass. It then clears the root tag, records the binding on the
 * root and schedules a pass. Each pass only clears mDirtyFlags, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class RadioOptionsBinding extends RadioGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.q takes slot 1 and R.id.radiobtn takes slot 2. With the root in slot 0, mapBindings
        // needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.q, 1);
        sViewsWithIds.put(R.id.radiobtn, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RadioOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RadioOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The TextView from slot 1 precedes the RadioGroup from slot 2.
        super(bindingComponent, view, 0
                , (TextView) objects[1]
                , (RadioGroup) objects[2]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
