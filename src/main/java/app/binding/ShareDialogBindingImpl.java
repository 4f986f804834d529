/*
 * Binds a ConstraintLayout root and passes its four id'd children to FourViewBinding. mapBindings
 * fills a five-slot array from one walk of the view tree. The private constructor casts slots 1 to
 * 4 in order, records the root and calls invalidateAll. Nothing is bound, so executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills FourViewBinding from dialog_popup: an icon, a title, a message and an action.
 */
public class ShareDialogBindingImpl extends FourViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Four children in slots 1 to 4 give a slot count of 5. The casts below keep the same
        // order, which must match FourViewBinding's parameters.
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.actionText, 4);
    }

    public ShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is cast to AppCompatImageView and the other three views to AppCompatTextView,
        // so a layout change to any of those classes fails at construction.
        super(bindingComponent, root, 0,
              (AppCompatImageView) bindings[1],
              (AppCompatTextView) bindings[2],
              (AppCompatTextView) bindings[3],
              (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1L and requests a rebind, replacing the -1L the field started with.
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
            // No expressions to evaluate, so only the pending flag is cleared.
            dirtyFlags = 0L;
        }
    }
}
