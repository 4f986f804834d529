/*
 * Looks up the proof layout's three ids into a four-entry bindings array, casts slots 1 and 3 to
 * widgets.FileUploadView and slot 2 to LinearLayout, and passes them to LayoutEditIdProofBinding.
 * The binding accepts no variables, and its rebind pass only clears the dirty flag.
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
 * Binds R.layout.layout_edit_id_proof: the front and back proof slots and the add-more row.
 */
public class LayoutEditIdProofBindingImpl extends LayoutEditIdProofBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_front, 1);
        sViewsWithIds.put(R.id.layout_add_more, 2);
        sViewsWithIds.put(R.id.upload_back, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutEditIdProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, upload_front at 1, layout_add_more at 2 and upload_back at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private LayoutEditIdProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (widgets.FileUploadView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (widgets.FileUploadView) bindings[3]
                );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is set to null, so the tag left on the root is the one
        // setRootTag stores.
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
        // The constructor calls this too, so every new binding starts with one requested pass,
        // which only sets the flag back to 0.
        requestRebind();
    }
}
