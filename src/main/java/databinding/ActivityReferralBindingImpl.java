/*
 * Builds the referral binding from an inflated view and writes the referral code into
 * tvReferralCode. setReferralCode stores the value, sets the dirty bit and requests a rebind. On a
 * later frame the library calls executeBindings, which clears the flag and writes whatever code is
 * held at that moment. The views come from a three-slot array that mapBindings fills and the
 * private constructor casts.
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
 * Binds R.layout.activity_referral. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityReferralBindingImpl extends ActivityReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_referral_code, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tv_referral_code at 1 and btn_share at 2, matching the
        // indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private ActivityReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the code view is written once even if setReferralCode is
        // never called. In that case it receives null text.
        invalidateAll();
    }

    @Override
    public void setReferralCode(@Nullable String referralCode) {
        this.mReferralCode = referralCode;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings clears it under, so a set
            // and a clear on different threads cannot interleave halfway.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so the code can be set only through setReferralCode.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the view is written. A setReferralCode that lands during
            // the write sets the flag again and earns another pass.
            mDirtyFlags = 0;
        }
        // android:text="@{referralCode}"
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferralCode, mReferralCode);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
