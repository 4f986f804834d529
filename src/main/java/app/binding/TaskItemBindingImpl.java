/*
 * Binds a ConstraintLayout root and passes four children (a container, an icon, a label and a
 * progress bar) to ProgressItemBinding. mapBindings fills a five-slot array in one walk of the
 * view tree. The private constructor picks each slot by index in the order the parent expects and
 * then calls invalidateAll. dirtyFlags is the only state: it is set by invalidateAll and cleared
 * by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills ProgressItemBinding from layout_social_media_progress.
 */
public class TaskItemBindingImpl extends ProgressItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // containerLayout is cast to RelativeLayout below, even though the root is a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.labelText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public TaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. ProgressItemBinding takes the icon (slot 2), the
        // progress bar (slot 4), the container (slot 1) and then the label (slot 3), so each cast
        // names its slot by index rather than by position.
        super(bindingComponent, root, 0,
              (AppCompatImageView) bindings[2],
              (ProgressBar) bindings[4],
              (RelativeLayout) bindings[1],
              (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the fields and root tag are set, so the scheduled rebind sees a complete
        // binding.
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
