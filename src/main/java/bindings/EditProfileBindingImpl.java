/*
 * Binds activity_edit_profile: 33 views by id, one container found by tag, and two included
 * layouts, each with its own binding. The static tables tell mapBindings where each item goes in a
 * 37-slot array, which the private constructor then casts into the parent's fields in order. It
 * clears the binding tags on the root and the container, stores itself on the root and marks
 * itself dirty. Every lifecycle method forwards to both child bindings after handling its own
 * flag, and setVariable accepts no variable.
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
 * Binds R.layout.activity_edit_profile; the included ID-proof and bank layouts get their own bindings.
 */
public class EditProfileBindingImpl extends EditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 37 is the binding array size, the same count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        // Both includes sit inside the view at slot 2 (layoutRoot); the ID-proof binding goes to
        // slot 35 and the bank-details binding to slot 36.
        includedLayouts.setIncludes(2, new String[] {"layout_edit_id_proof", "layout_bank_details"}, new int[] {35, 36}, new int[] {R.layout.layout_edit_id_proof, R.layout.layout_bank_details});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 and 3 to 34; slot 2 is left out because that container is found by tag,
        // not by id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_user_profile_image, 3);
        sViewsWithIds.put(R.id.progress_profile_image, 4);
        sViewsWithIds.put(R.id.til_user_name, 5);
        sViewsWithIds.put(R.id.et_user_name, 6);
        sViewsWithIds.put(R.id.til_mobile_number, 7);
        sViewsWithIds.put(R.id.et_mobile_number, 8);
        sViewsWithIds.put(R.id.til_whats_app, 9);
        sViewsWithIds.put(R.id.et_whats_app, 10);
        sViewsWithIds.put(R.id.til_email, 11);
        sViewsWithIds.put(R.id.et_email, 12);
        sViewsWithIds.put(R.id.til_state, 13);
        sViewsWithIds.put(R.id.et_state, 14);
        sViewsWithIds.put(R.id.til_district, 15);
        sViewsWithIds.put(R.id.et_district, 16);
        sViewsWithIds.put(R.id.et_ac_name, 17);
        sViewsWithIds.put(R.id.et_block, 18);
        sViewsWithIds.put(R.id.til_education, 19);
        sViewsWithIds.put(R.id.et_education, 20);
        sViewsWithIds.put(R.id.til_occupation, 21);
        sViewsWithIds.put(R.id.et_occupation, 22);
        sViewsWithIds.put(R.id.rg_inclined_party, 23);
        sViewsWithIds.put(R.id.rb_party_yes, 24);
        sViewsWithIds.put(R.id.layout_party_name, 25);
        sViewsWithIds.put(R.id.et_party_name, 26);
        sViewsWithIds.put(R.id.layout_dmk_member, 27);
        sViewsWithIds.put(R.id.rg_dmk_member, 28);
        sViewsWithIds.put(R.id.rb_member_yes, 29);
        sViewsWithIds.put(R.id.rb_member_no, 30);
        sViewsWithIds.put(R.id.layout_dmk_id, 31);
        sViewsWithIds.put(R.id.et_dmk_id, 32);
        sViewsWithIds.put(R.id.spinner_id_type, 33);
        // The last id slot is 34; the two bindings after it come from the include table, not from
        // ids.
        sViewsWithIds.put(R.id.et_id_number, 34);
    }

    /**
     * Starts at -1 so the binding reads as pending until its first bind pass.
     */
    private long mDirtyFlags = -1L;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root at 0, 33 id'd views, the tagged container at 2, and two included
        // bindings at 35 and 36 (1 + 33 + 1 + 2 = 37).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout; a mismatch throws a
        // ClassCastException here while the binding is being built.
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (android.widget.RadioGroup) bindings[23]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RadioGroup) bindings[28]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
                , (android.widget.Spinner) bindings[33]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
                , (LayoutEditIdProofBinding) bindings[35]
                , (LayoutBankDetailsBinding) bindings[36]
                );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tag that let mapBindings find this container; at this point
        // layoutRoot already points at slot 2.
        layoutRoot.setTag(null);
        // Stores the binding on the root after both tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The ID-proof include's pending bindings run first, then the bank-details include, both
        // inside this pass.
        executeBindingsOn(layoutIdProof);
        executeBindingsOn(layoutBankDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The short-circuit skips the bank-details check when the ID-proof binding is already
        // pending.
        return layoutIdProof.hasPendingBindings() || layoutBankDetails.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Both includes are marked dirty before the rebind is scheduled, so the next pass updates
        // them too.
        layoutIdProof.invalidateAll();
        layoutBankDetails.invalidateAll();
        // Schedules the pass that calls executeBindings; calling this several times before it runs
        // still leads to a single pass.
        requestRebind();
    }
}
