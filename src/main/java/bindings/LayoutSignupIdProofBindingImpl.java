/*
 * Concrete binding for the ID-proof signup layout. The public constructor has mapBindings walk the
 * tree into a six-slot array, and the private constructor casts those slots into the fields and
 * marks everything dirty. The layout embeds layout_upload_section, so every rebind, pending check
 * and invalidation is also forwarded to uploadSection. That keeps the outer and inner bindings in
 * step. The only state is mDirtyFlags, which is read and written under the instance lock.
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
 * Binds R.layout.layout_signup_id_proof; the included layout_upload_section gets its own binding.
 */
public class LayoutSignupIdProofBindingImpl extends LayoutSignupIdProofBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root, 1 layoutContent, 2 spinner, 3 ID field, 4 included binding, 5 next
        // text. This size must match the 6 passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 1, the include named layout_upload_section is bound with its own
        // binding, chosen from the layout id, and stored at slot 4.
        includedLayouts.setIncludes(1, new String[] {"layout_upload_section"}, new int[] {4}, new int[] {R.layout.layout_upload_section});
        // One slot per id, with slot 0 reserved for the root; layout_content (tag binding_1) holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_proof_type, 2);
        sViewsWithIds.put(R.id.et_id_number, 3);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    /**
     * Starts at -1 with all bits set, and the constructor sets it to 1 through invalidateAll. Zero
     * means no pass is owed.
     */
    private long mDirtyFlags = -1L;

    public LayoutSignupIdProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so its array can be handed through this(). Its count of 6 is the
        // highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private LayoutSignupIdProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Slot 4 already holds the child
        // binding, not a view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (databinding.LayoutUploadSectionBinding) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // The binding tags on slots 0 and 1 were cleared just above. This call records this
        // binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Marks this binding and the child dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child runs. An invalidateAll from another thread
            // during the child pass sets it back to 1 and schedules another pass, so that
            // invalidation is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass rather than waiting for a separate
        // schedule.
        executeBindingsOn(uploadSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits for the upload section.
        if (uploadSection.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means dirty. The single flag 1 is enough because no variables are
            // tracked.
            mDirtyFlags = 1;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty when
        // it calls executeBindingsOn(uploadSection).
        uploadSection.invalidateAll();
        requestRebind();
    }
}
