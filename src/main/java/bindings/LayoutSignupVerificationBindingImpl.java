/*
 * Concrete binding for the signup verification layout. mapBindings collects the root and three
 * views with ids into a four-slot array, and the private constructor casts slots 1 to 3 into the
 * fields. The dirty flag records whether a binding pass is owed. The layout has no variables and
 * no includes, so executeBindings only clears the flag.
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
 * Binds R.layout.layout_signup_verification, the registration-number form that asks for an OTP.
 */
public class LayoutSignupVerificationBindingImpl extends LayoutSignupVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags, so mapBindings looks only at ids and
        // binding tags.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.et_registration_no, 2);
        sViewsWithIds.put(R.id.tv_send_otp, 3);
    }

    /**
     * Replaced by 1 in the constructor through invalidateAll, and set to 0 after each pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutSignupVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above. Moving an id past slot 3 requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private LayoutSignupVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not kept in a field. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        ((View) bindings[0]).setTag(null);
        // The root's binding tag was cleared just above. This call replaces it with a reference to
        // this binding.
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first scheduled
        // pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now. Several invalidations before the
        // next frame can therefore share one pass.
        requestRebind();
    }
}
