/*
 * Turns an inflated news comment view tree into its binding. The public constructor has
 * mapBindings walk the tree into a 9-slot array, with the root in slot 0 and the eight ids in
 * slots 1 to 8. The private constructor casts those slots into the base fields in the same order.
 * The dirty flag goes from -1 to 1 in the constructor and to 0 on each executeBindings, and every
 * access holds this instance's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Binds R.layout.activity_news_comment. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityNewsCommentBindingImpl extends ActivityNewsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so no nested bindings are built.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.et_comment, 2);
        sViewsWithIds.put(R.id.iv_user_image, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.rv_comments, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_news_title, 7);
        sViewsWithIds.put(R.id.tv_no_comments, 8);
    }

    private long mDirtyFlags = -1L;

    public ActivityNewsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal one root slot plus the eight mapped ids; a smaller array could not hold
        // slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private ActivityNewsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.pk.connect.customviews.IpacActionBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag already cleared, this binding is stored on the root so it can
        // be looked up from the view later.
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
