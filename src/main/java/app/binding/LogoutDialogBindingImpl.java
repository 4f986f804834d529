/*
 * Creates LogoutDialogBinding from an inflated logout_pop_up tree. mapBindings fills a 3-slot
 * array with the root at 0, cvYIPLogoutNo at 1 and cvYIPLogoutYes at 2, following sViewsWithIds.
 * The private constructor casts those slots into the superclass fields. dirtyFlags only records a
 * pending rebind, raised by invalidateAll and cleared by executeBindings, as the layout has no
 * expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills LogoutDialogBinding from logout_pop_up.
 */
public class LogoutDialogBindingImpl extends LogoutDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table built once; each number must equal the index cast for that view in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Non-zero means a rebind is pending; the constructor's invalidateAll replaces -1 with 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cvYIPLogoutNo, 1);
        sViewsWithIds.put(R.id.cvYIPLogoutYes, 2);
    }

    public LogoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LogoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a CardView and slot 2 a LinearLayout; a differently typed view under
        // either id would make these casts throw.
        super(bindingComponent, root, 0,
              (CardView) bindings[1],
              (LinearLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the processor's layout tag from the root, then setRootTag stores this binding
        // there for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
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
        // Runs after the lock is released; requestRebind schedules the bind pass instead of
        // running it inline.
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
