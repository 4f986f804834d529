/*
 * Turns an inflated login view tree into its binding and tracks whether a rebind is pending, both
 * for itself and for the included phone layout. The public constructor has mapBindings fill a
 * 14-slot array from the tree. The private one casts the slots into the base fields, tags the root
 * and marks everything dirty. The flag is read and written under this instance's lock, while calls
 * on the included binding happen outside it.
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
 * Binds R.layout.activity_login; the included layout_login_phone gets its own binding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The include sits in the root view, slot 0, and its binding goes into slot 3, which is
        // why slot 3 has no id entry below.
        includedLayouts.setIncludes(0, new String[] {"layout_login_phone"}, new int[] {3}, new int[] {R.layout.layout_login_phone});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbEnglish, 1);
        sViewsWithIds.put(R.id.rbTamil, 2);
        sViewsWithIds.put(R.id.til_password, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_show_hide, 6);
        sViewsWithIds.put(R.id.cb_remember_me, 7);
        sViewsWithIds.put(R.id.forgot_password, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.login_with_otp_linear, 10);
        sViewsWithIds.put(R.id.linNewUser, 11);
        sViewsWithIds.put(R.id.tv_new_user, 12);
        sViewsWithIds.put(R.id.tv_signup, 13);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (LayoutLoginPhoneBinding) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This works only because super has already set phoneLayout, which invalidateAll
        // dereferences; a tree without the include would fail here.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to apply, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(phoneLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A pending update inside the included binding is enough on its own to make this report
        // true.
        if (phoneLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating this binding also invalidates the include, so both are rebound together.
        phoneLayout.invalidateAll();
        requestRebind();
    }
}
