/*
 * Finds the seven id'd views of activity_chat through mapBindings and a static table from id to
 * slot, then passes them to the parent in slot order. No variables or includes are declared. A
 * single flag tracks pending work: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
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
 * Binds R.layout.activity_chat. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included in this layout, so there is no include table.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.chat_list, 3);
        sViewsWithIds.put(R.id.qa_list, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.et_type, 6);
        // This id is written in camel case in the layout, unlike the others, and the entry uses it
        // exactly as declared.
        sViewsWithIds.put(R.id.ivSend, 7);
    }

    /**
     * Begins at -1, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the views are stored and the root is tagged, marking the binding dirty and
        // scheduling its first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until the next executeBindings.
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
