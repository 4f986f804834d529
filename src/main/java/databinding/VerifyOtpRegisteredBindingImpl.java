/*
 * Connects the layout's views to the abstract holder. A static table gives each view id an index,
 * mapBindings fills an array by that table, and the private constructor hands the array entries to
 * the superclass in index order. With no variables or observed fields, a rebind has nothing to
 * write into the views. Under its own lock, invalidateAll raises the flag and asks for a rebind,
 * executeBindings lowers it, and hasPendingBindings reports it.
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
 * Binds R.layout.activity_verify_otp_registered. It declares no variables, so its only state is the dirty flag.
 */
public class VerifyOtpRegisteredBindingImpl extends VerifyOtpRegisteredBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Each index must match the bindings[] position cast in the private constructor; for
        // example otp_view at 5 becomes bindings[5], the OtpEditText. Changing one side without
        // the other hands the wrong view to a field or fails the cast.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.mobile_number_text, 2);
        sViewsWithIds.put(R.id.change_number_button, 3);
        sViewsWithIds.put(R.id.change_number_text, 4);
        sViewsWithIds.put(R.id.otp_view, 5);
        sViewsWithIds.put(R.id.timer_text, 6);
        sViewsWithIds.put(R.id.resend_button, 7);
        sViewsWithIds.put(R.id.resend_wait_text, 8);
        sViewsWithIds.put(R.id.otp_error_text, 9);
        sViewsWithIds.put(R.id.otp_status_view, 10);
        sViewsWithIds.put(R.id.verify_button, 11);
        sViewsWithIds.put(R.id.submit_text, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    /**
     * Starts with all bits set (-1L), so hasPendingBindings reads true even before the
     * constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public VerifyOtpRegisteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private VerifyOtpRegisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are registered, so only
        // invalidateAll marks this binding dirty.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.broooapps.otpedittext2.OtpEditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ProgressBar) bindings[13]
                );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared just above; it stores this binding on the
        // root, so later bind calls on that view find this binding.
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, because there are no values to push
            // into the views.
            mDirtyFlags = 0;
        }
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
            // The flag is assigned, not added to, so repeated calls before a rebind come down to
            // one pending pass; requestRebind runs outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
