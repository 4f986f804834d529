/*
 * Binds activity_signup and its three included forms, each of which gets its own binding object.
 * mapBindings fills a nine-slot array: views by id at slots 1 to 4, a view found by tag at slot 5
 * that holds the includes, and the form bindings at slots 6 to 8. The lifecycle methods handle
 * this binding's flag and then forward the same call to all three forms, in the order signup,
 * verification, ID proof.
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
 * Binds R.layout.activity_signup; its three forms are included layouts with their own bindings, held by the scroll view's column (tag binding_5).
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 is the binding array size, the same count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside the view at slot 5; their bindings go to slots 6, 7 and 8, in
        // the same order as the layout names and ids.
        includedLayouts.setIncludes(5, new String[] {"layout_signup_form", "layout_signup_verification", "layout_signup_id_proof"}, new int[] {6, 7, 8}, new int[] {R.layout.layout_signup_form, R.layout.layout_signup_verification, R.layout.layout_signup_id_proof});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.landing_layout, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, ids 1 to 4, tagged holder 5, form bindings 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is skipped in the argument list; it is only used below for clearing its tag.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (LayoutSignupFormBinding) bindings[6]
                , (LayoutSignupVerificationBinding) bindings[7]
                , (LayoutSignupIdProofBinding) bindings[8]
                );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Stores this binding on the root after both tags above have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each form's pending bindings run in this pass, right after this binding's own flag is
        // cleared.
        executeBindingsOn(signupForm);
        executeBindingsOn(verificationForm);
        executeBindingsOn(idProofForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Stops at the first form that is pending; for example, if only idProofForm is dirty, all
        // three checks run and the last one returns true.
        if (signupForm.hasPendingBindings()) return true;
        if (verificationForm.hasPendingBindings()) return true;
        if (idProofForm.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The forms are marked dirty before the rebind is scheduled, so the next pass reaches all
        // of them.
        signupForm.invalidateAll();
        verificationForm.invalidateAll();
        idProofForm.invalidateAll();
        requestRebind();
    }
}
