/*
 * Builds the reels binding from an inflated view tree. mapBindings fills a three-slot array, with
 * the root at 0 and the two ids from sViewsWithIds at 1 and 2; the private constructor hands slots
 * 1 and 2 to the parent and keeps the root in its own field. No layout variables exist, so binding
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ActivityReelsBindingImpl extends ActivityReelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_fragment_reel, 1);
        sViewsWithIds.put(R.id.ivBtnBack, 2);
    }

    /**
     * Kept privately because the parent has no field for the root; it is only used to clear the
     * root's tag during construction.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the first bind, so a rebind counts as pending from construction
     * onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityReelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The 3 covers the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
      
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityReelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 is always the root; a layout whose root is not a ConstraintLayout would throw
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
