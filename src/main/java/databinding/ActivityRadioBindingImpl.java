/*
 * Builds the radio screen's binding from an inflated view. mapBindings walks the tree and places
 * each view whose id is listed in sViewsWithIds into a fixed slot of an array, with the root in
 * slot 0. The private constructor then casts each slot and passes it to the parent. The layout has
 * no expressions, so mDirtyFlags only records whether a binding pass is still owed, and
 * executeBindings does nothing but clear it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills ActivityRadioBinding from the radio layout.
 */
public class ActivityRadioBindingImpl extends ActivityRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indices cast in the private constructor. The size 8 given to
        // mapBindings is one root plus these seven ids, so a new view needs an entry here, a
        // larger size and a matching cast. For example, iv_stop goes to slot 7, and bindings[7]
        // becomes ivStop.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.visualizer, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.iv_play_pause, 6);
        sViewsWithIds.put(R.id.iv_stop, 7);
    }

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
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

    private ActivityRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.gauravk.audiovisualizer.visualizer.BarVisualizer) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(view);
        // Schedules the first pass, which clears the pending state on a later frame.
        invalidateAll();
    }
}
