/*
 * Binds layout_signup_upload_id together with the layout_upload_section it includes. The static
 * tables give the included layout slot 3 and the plain views slots 1, 2 and 4, so mapBindings
 * returns a five-entry array whose slot 3 already holds a LayoutUploadSectionBinding. The three
 * lifecycle methods forward to that child: invalidateAll marks it too, hasPendingBindings asks it
 * when this binding is clean, and executeBindings runs its pending bindings after clearing this
 * binding's flag.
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
 * Binds R.layout.layout_signup_upload_id; the included layout_upload_section gets its own binding.
 */
public class UploadProofBindingImpl extends UploadProofBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 0, the root. It is tagged
        // layout_upload_section, its binding goes to slot 3, and its layout is
        // R.layout.layout_upload_section.
        includedLayouts.setIncludes(0, new String[] {"layout_upload_section"}, new int[] {3}, new int[] {R.layout.layout_upload_section});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_id_type, 1);
        sViewsWithIds.put(R.id.et_id_number, 2);
        // Index 3 is skipped in this table because the include occupies it.
        sViewsWithIds.put(R.id.tv_next, 4);
    }

    private long mDirtyFlags = -1L;

    public UploadProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private UploadProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (LayoutUploadSectionBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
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
        executeBindingsOn(uploadSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return uploadSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        uploadSection.invalidateAll();
        requestRebind();
    }
}
