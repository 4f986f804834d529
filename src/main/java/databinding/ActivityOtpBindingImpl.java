/*
 * Builds the OTP binding from an inflated tree and keeps its pending state. The public constructor
 * has mapBindings fill 8 slots. The private constructor casts all of them, root included, into the
 * base fields. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under this instance's lock.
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
 * Binds R.layout.activity_otp. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags, so there are no nested bindings.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.otp_view, 3);
        sViewsWithIds.put(R.id.tv_resend_code, 4);
        sViewsWithIds.put(R.id.tv_timer_label, 5);
        sViewsWithIds.put(R.id.tv_timer, 6);
        sViewsWithIds.put(R.id.tv_send_otp, 7);
    }

    /**
     * -1 keeps the binding pending until invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed on as rootLayout rather than kept hidden.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.broooapps.otpedittext2.OtpEditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is already cleared; this stores the binding on the root so it can
        // be found from the view.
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
            // There is no included binding to ask, so the flag alone decides the answer.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
