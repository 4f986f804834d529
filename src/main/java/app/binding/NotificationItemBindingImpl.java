/*
 * Binds a ConstraintLayout-rooted layout of two image views, a nested ConstraintLayout and two
 * text views into the fields of ResponseSingleItemBinding, with no bound variables. Five ids plus
 * the root fill a 6-slot array, which the private constructor casts and forwards. The root in slot
 * 0 goes to the superclass rather than into a field here, and the dirty flag under the instance
 * lock is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class NotificationItemBindingImpl extends ResponseSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNotification, 1);
        sViewsWithIds.put(R.id.mainLayout1, 2);
        sViewsWithIds.put(R.id.txtquestion, 3);
        sViewsWithIds.put(R.id.imgExpand, 4);
        sViewsWithIds.put(R.id.txtanswer, 5);
    }

    /**
     * All bits set at construction mark a pass as pending before the constructor's invalidateAll
     * narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1L;
    public NotificationItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private NotificationItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[0], the root, goes in the third position among the ids in name order:
        // imgExpand, imgNotification, then the root, then mainLayout1, txtanswer, txtquestion.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        // firstContainer is a superclass field and must be assigned by the super call above, or
        // this line throws NullPointerException.
        this.firstContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
