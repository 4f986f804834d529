/*
 * Concrete binding for the news detail layout, which embeds two included layouts. mapBindings
 * fills twelve slots: seven views found by id, two tagged views at slots 3 and 5, and child
 * bindings at 4 and 6. The private constructor casts these into the fields. Each invalidation of
 * this binding reaches both children, each pass over it runs theirs, and it reports pending work
 * while either child has some.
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
 * Binds R.layout.activity_news_detail; slot 3 is the scrolling body and slot 5 the exclusive container (tagged binding_3 and binding_5), which hold the two included layouts.
 */
public class NewsDetailBindingImpl extends NewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, 0 to 11. This size and the 12 passed to mapBindings must match.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 3, the include named layout_news_detail_content becomes its own
        // binding at slot 4.
        includedLayouts.setIncludes(3, new String[] {"layout_news_detail_content"}, new int[] {4}, new int[] {R.layout.layout_news_detail_content});
        // Inside the view at slot 5, the include named layout_news_exclusive_detail becomes its
        // own binding at slot 6.
        includedLayouts.setIncludes(5, new String[] {"layout_news_exclusive_detail"}, new int[] {6}, new int[] {R.layout.layout_news_exclusive_detail});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Only views with ids appear here. Slots 3 to 6 are filled from binding tags and includes
        // instead.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.entertainment_container, 7);
        sViewsWithIds.put(R.id.counts_text, 8);
        sViewsWithIds.put(R.id.reaction_user_image_first, 9);
        sViewsWithIds.put(R.id.reaction_user_image_second, 10);
        sViewsWithIds.put(R.id.reaction_count_text, 11);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1. Zero means this binding itself owes
     * no pass.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }

    private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is used only to locate the first include and is not kept in any field. Slot 5
        // serves both as exclusiveContainer and as the parent of the second include.
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (bindings.NewsDetailContentBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (bindings.NewsExclusiveDetailBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Binding tags on slots 0, 3 and 5 were cleared just above. Only the root is re-tagged,
        // with a reference to this binding.
        setRootTag(root);
        // Marks this binding and both children dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidateAll arriving during their passes
            // sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the content child's pending bindings inside this pass, before exclusiveDetail's.
        executeBindingsOn(content);
        executeBindingsOn(exclusiveDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A dirty flag here answers true without consulting the children.
            if (mDirtyFlags != 0) return true;
        }
        // The || short-circuits, so exclusiveDetail is asked only when content has nothing
        // pending.
        return content.hasPendingBindings() || exclusiveDetail.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Both children are invalidated before requestRebind, so the one scheduled pass finds all
        // three bindings dirty.
        content.invalidateAll();
        exclusiveDetail.invalidateAll();
        // Schedules the pass rather than running it. Invalidations made before it runs can share
        // it.
        requestRebind();
    }
}
