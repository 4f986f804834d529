/*
 * Resolves the sign-up form's 32 view ids into a 33-entry bindings array and passes each slot,
 * cast to its widget type, to LayoutSignupFormBinding in slot order. The static id table is built
 * once when the class loads and is shared by every instance. The private constructor sets the
 * root's tag to null, tags the root with this binding and calls invalidateAll; the executeBindings
 * pass that follows clears the dirty flag and writes nothing to the views.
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
 * Binds R.layout.layout_signup_form, the registration form of the sign-up screen.
 */
public class LayoutSignupFormBindingImpl extends LayoutSignupFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings there are no included layouts to bind as child bindings.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_profile_image, 1);
        sViewsWithIds.put(R.id.iv_camera_icon, 2);
        sViewsWithIds.put(R.id.progress_upload, 3);
        sViewsWithIds.put(R.id.et_full_name, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.tv_show_hide, 7);
        // From slot 8 on, several slots hold AppCompatEditText rather than EditText, and the
        // private constructor's cast must use the same type for each slot.
        sViewsWithIds.put(R.id.et_district, 8);
        sViewsWithIds.put(R.id.layout_ac_name, 9);
        sViewsWithIds.put(R.id.et_ac_name, 10);
        sViewsWithIds.put(R.id.cb_hide_details, 11);
        sViewsWithIds.put(R.id.layout_details, 12);
        sViewsWithIds.put(R.id.et_gender, 13);
        sViewsWithIds.put(R.id.et_preferred_lang, 14);
        sViewsWithIds.put(R.id.layout_block, 15);
        sViewsWithIds.put(R.id.et_block, 16);
        sViewsWithIds.put(R.id.layout_block_other, 17);
        sViewsWithIds.put(R.id.layout_panchayat, 18);
        sViewsWithIds.put(R.id.et_panchayat, 19);
        sViewsWithIds.put(R.id.layout_panchayat_other, 20);
        sViewsWithIds.put(R.id.et_panchayat_other, 21);
        sViewsWithIds.put(R.id.rg_party, 22);
        sViewsWithIds.put(R.id.layout_party_name, 23);
        sViewsWithIds.put(R.id.et_party_name, 24);
        sViewsWithIds.put(R.id.layout_dmk, 25);
        sViewsWithIds.put(R.id.rg_member, 26);
        sViewsWithIds.put(R.id.layout_dmk_id, 27);
        sViewsWithIds.put(R.id.et_referral_code, 28);
        sViewsWithIds.put(R.id.cb_accept_terms, 29);
        sViewsWithIds.put(R.id.tv_accept_terms, 30);
        sViewsWithIds.put(R.id.tv_submit_registration, 31);
        sViewsWithIds.put(R.id.linAlreadyLogin, 32);
    }

    /**
     * Holds -1 until the constructor's invalidateAll writes 1; executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutSignupFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 33 is slot 0 for the root plus slots 1 to 32; a further view would need a new id in
        // the table at slot 33 and a size of 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, sViewsWithIds));
    }

    private LayoutSignupFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows its slot, for example slot 22 rg_party as RadioGroup and slot 29
        // cb_accept_terms as CheckBox; if a slot held another widget type, the cast would throw
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.EditText) bindings[21]
                , (android.widget.RadioGroup) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RadioGroup) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.EditText) bindings[28]
                , (android.widget.CheckBox) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag was set to null, so the tag left on the root is this binding.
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
            // Any nonzero value counts, so both -1 and 1 report pending work.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requests the pass that ends in executeBindings; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }
}
