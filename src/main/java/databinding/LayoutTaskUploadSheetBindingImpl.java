/*
 * Builds the task upload sheet binding from a view tree that is already inflated. The public
 * constructor has mapBindings walk the tree and place each view into a seven-slot array at the
 * indices in sViewsWithIds. The private constructor then casts each slot to its field type. The
 * layout binds no expressions, so executeBindings only clears the dirty flag. That flag lets
 * hasPendingBindings answer between an invalidateAll and the next binding pass.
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
 * Binds R.layout.layout_task_upload_sheet. It declares no variables, so its only state is the dirty flag.
 */
public class LayoutTaskUploadSheetBindingImpl extends LayoutTaskUploadSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the cast of the same slot in the private constructor:
        // tv_title at 1 becomes the TextView cast from bindings[1].
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.rv_media, 3);
        sViewsWithIds.put(R.id.iv_file_upload, 4);
        sViewsWithIds.put(R.id.et_remarks, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
    }

    private long mDirtyFlags = -1L;

    public LayoutTaskUploadSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus the six indexed ids, so any new index
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private LayoutTaskUploadSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
