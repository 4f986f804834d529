/*
 * Binds a layout whose root is a ConstraintLayout and passes ten of its child views, found by id,
 * to the ListDetailBinding constructor. The public constructor has mapBindings walk the view tree
 * once and fill an array indexed by the slot numbers in sViewsWithIds. The private constructor
 * casts each slot to the type the parent expects, records the root and then marks the binding
 * dirty. The layout has no variables or observed fields, so dirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

/**
 * Fills ListDetailBinding from fragment_supporter.
 */
public class NewsDetailBindingImpl extends ListDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * reaches invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.recyclerList, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.footerLayout, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.titleText, 10);
    }

    public NewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match two things: the view's class in the layout and the position of
        // that parameter in ListDetailBinding's constructor. For example, slot 4 (imageView) must
        // be an AspectRatioImageView, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0,
              (AppCompatImageView) bindings[1],
              (ConstraintLayout) bindings[2],
              (RecyclerView) bindings[3],
              (AspectRatioImageView) bindings[4],
              (NestedScrollView) bindings[5],
              (ConstraintLayout) bindings[6],
              (ConstraintLayout) bindings[7],
              (ProgressBar) bindings[8],
              (TextView) bindings[9],
              (AppCompatTextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under this object's lock, so the read never interleaves with the writes
        // in invalidateAll and executeBindings.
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
