/*
 * Creates MemberSelectionBinding from an inflated fragment_youth_club_campaign tree. mapBindings
 * fills a 4-slot array, with the root at 0 and the dropdown, list and progress bar at 1, 2 and 3
 * as listed in sViewsWithIds. The private constructor casts those slots straight into the
 * superclass fields. With no expressions to bind, dirtyFlags only marks a pending rebind:
 * invalidateAll sets it and executeBindings resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

/**
 * Fills MemberSelectionBinding from fragment_youth_club_campaign.
 */
public class MemberSelectionBindingImpl extends MemberSelectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled once; slot 0 is the root, so ids start at 1 and must match the casts
     * in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Non-zero means a rebind is pending; the -1 start becomes 1 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.autoCompleteSelection, 1);
        sViewsWithIds.put(R.id.priorityRecyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public MemberSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MemberSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order agree, 1 to 3; a view missing from the layout would
        // leave its slot null and pass null into a @NonNull field.
        super(bindingComponent, root, 0,
              (AutoCompleteTextView) bindings[1],
              (RecyclerView) bindings[2],
              (ProgressBar) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the processor's layout tag on the root so setRootTag can record this binding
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
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // immediately.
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
