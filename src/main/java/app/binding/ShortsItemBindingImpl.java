/*
 * Binds a ConstraintLayout root and passes five id'd children to CardItemBinding: a profile
 * layout, a card, an image and two texts. mapBindings fills a six-slot array in one walk of the
 * view tree. The private constructor casts slots 1 to 5 in order and then calls invalidateAll. The
 * only state is dirtyFlags, set by invalidateAll and cleared by executeBindings under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills CardItemBinding from item_layout_home_shorts_listing. The profile layout, not the
 * root, is the clickable area.
 */
public class ShortsItemBindingImpl extends CardItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // ivShortsThumb (slot 2) is a CardView and ivShortsThumbnail (slot 3) is the ImageView.
        // The names are close but the casts differ, so keeping the two slots apart matters.
        sViewsWithIds.put(R.id.clChannelShortsProfile, 1);
        sViewsWithIds.put(R.id.ivShortsThumb, 2);
        sViewsWithIds.put(R.id.ivShortsThumbnail, 3);
        sViewsWithIds.put(R.id.tvShortsTitle, 4);
        sViewsWithIds.put(R.id.tvShortsViewCount, 5);
    }

    public ShortsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShortsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to CardItemBinding in slot order 1 to 5. Both texts are cast to TextView, so
        // the layout may use that class or any subclass of it.
        super(bindingComponent, root, 0,
              (ConstraintLayout) bindings[1],
              (CardView) bindings[2],
              (ImageView) bindings[3],
              (TextView) bindings[4],
              (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; executeBindings clears the bit.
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
