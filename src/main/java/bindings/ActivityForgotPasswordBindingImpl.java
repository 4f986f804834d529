/*
 * Binds the forgot-password layout, including the layout_forgot_mobile include, which gets a
 * binding object of its own. mapBindings fills a five-slot array: views by id from the table, and
 * the include's binding in slot 2. The three lifecycle methods act on this binding's flag first
 * and then pass the same call down to mobileLayout, so the parent and the include stay in step.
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
 * Binds R.layout.activity_forgot_password; the included layout_forgot_mobile gets its own binding.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The argument is the size of the binding array, which must equal the count given to
        // mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under slot 0, the root view, and its binding goes to slot 2;
        // the layout id lets mapBindings create the right binding type.
        includedLayouts.setIncludes(0, new String[] {"layout_forgot_mobile"}, new int[] {2}, new int[] {R.layout.layout_forgot_mobile});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.action_button, 3);
        // The id tv_otp fills the otpButton field.
        sViewsWithIds.put(R.id.tv_otp, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, toolbar 1, included binding 2, action_button 3, tv_otp 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (LayoutForgotMobileBinding) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings in the same pass, so the mobile form is up
        // to date when this pass ends.
        executeBindingsOn(mobileLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The own flag is checked first under the lock; the child is checked outside it, so the
        // lock is never held across the child call.
        if (mobileLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Marks the include dirty before scheduling, so the next pass reaches it through
        // executeBindingsOn.
        mobileLayout.invalidateAll();
        requestRebind();
    }
}
