/*
 * Maps ivShortsThumbnail and tvShortsViewCount to slots 1 and 2 and passes them, with slot 0, to
 * ImageTextBinding. This binding keeps no root field of its own: the ConstraintLayout from slot 0
 * goes to the superclass constructor instead. The flag methods only track a pending rebind, since
 * nothing is data-bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ShortsItemBindingImpl2 extends ImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivShortsThumbnail, 1);
        sViewsWithIds.put(R.id.tvShortsViewCount, 2);
    }

    public ShortsItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two registered views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShortsItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout, so the layout root must be that type.
        super(bindingComponent, root, 0,
              (ConstraintLayout) bindings[0],
              (ImageView) bindings[1],
              (TextView) bindings[2]);
        // Clears the tag through the inherited shortsProfileLayout field, which can only be read
        // once the superclass constructor has returned.
        this.shortsProfileLayout.setTag(null);
        setRootTag(root);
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
            // Clearing the flag is the whole pass here.
            dirtyFlags = 0L;
        }
    }
}
