/*
 * Builds the exclusive news binding from an inflated layout_news_exclusive_detail tree.
 * mapBindings fills a six-slot array once, and the private constructor casts slots 1 to 5 into the
 * parent's fields. The binding has no variables, so its only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Binds R.layout.layout_news_exclusive_detail; an exclusive news item's text, link and picture gallery inside activity_news_detail.
 */
public class NewsExclusiveDetailBindingImpl extends NewsExclusiveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no other binding layout is included in this one.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        // Slot 4 holds the view with id tv_url, which reaches the parent as urlText.
        sViewsWithIds.put(R.id.tv_url, 4);
        sViewsWithIds.put(R.id.gallery_list, 5);
    }

    /**
     * Starts with every bit set, so a pass is reported as pending from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1L;

    public NewsExclusiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    /**
     * A missing id leaves its slot null, and a view of the wrong type fails its cast with
     * ClassCastException.
     */
    private NewsExclusiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, a pass updates nothing and only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass and again after each invalidateAll; otherwise false.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The pass is scheduled, not run here, so hasPendingBindings stays true until it happens.
        requestRebind();
    }
}
