/*
 * Builds the registration binding by having mapBindings collect twenty-one views: the root in slot
 * 0 and the twenty form views in slots 1 to 20, as listed in sViewsWithIds. Each slot is then cast
 * to the matching constructor parameter of RegistrationBinding. There are no bound expressions, so
 * a binding pass only resets the dirty flag. setVariable is not overridden here, so variable
 * handling comes from the parent classes.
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
 * Binds R.layout.registration. It declares no variables, so its only state is the dirty flag.
 */
public class RegistrationBindingImpl extends RegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the constructor parameters exactly: progressBar at 1 is the first
        // view argument and btnSubmit at 20 the last. Moving an index means moving its cast too.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tilName, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.tilEmail, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.etDob, 6);
        sViewsWithIds.put(R.id.tvDobError, 7);
        sViewsWithIds.put(R.id.tilGender, 8);
        sViewsWithIds.put(R.id.actvGender, 9);
        sViewsWithIds.put(R.id.tilState, 10);
        sViewsWithIds.put(R.id.actvState, 11);
        sViewsWithIds.put(R.id.tilDistrict, 12);
        sViewsWithIds.put(R.id.actvDistrict, 13);
        sViewsWithIds.put(R.id.tilAssemblyConstituency, 14);
        sViewsWithIds.put(R.id.actvAssemblyConstituency, 15);
        sViewsWithIds.put(R.id.etReferralCode, 16);
        sViewsWithIds.put(R.id.cbTerms, 17);
        sViewsWithIds.put(R.id.tvTerms, 18);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 19);
        sViewsWithIds.put(R.id.btnSubmit, 20);
    }

    /**
     * Any non-zero value means a binding pass is owed; only executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public RegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots is index 20 for btnSubmit plus one; a new view given index 21 would need this
        // raised to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds));
    }

    private RegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is left out of the argument list and is reached through getRoot().
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.AutoCompleteTextView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.AutoCompleteTextView) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.AutoCompleteTextView) bindings[15]
                , (android.widget.EditText) bindings[16]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.Button) bindings[20]
                );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it; the
        // plain tag is cleared on the line before.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings reports true until the first scheduled pass calls
        // executeBindings.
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
            // The read takes the same lock as the writes in executeBindings and invalidateAll.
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
