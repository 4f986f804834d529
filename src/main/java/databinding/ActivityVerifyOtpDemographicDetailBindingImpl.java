/*
 * Produces the concrete binding for activity_verify_otp_demographic_detail. It looks up twenty-two
 * views by id in one walk of the tree, stores them in numbered slots, and casts each slot when
 * forwarding it to the parent constructor. With no variables in the layout, the only state is a
 * dirty flag. The constructor sets the flag through invalidateAll, the library's later call to
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. All reads and
 * writes of the flag hold this object's monitor.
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
 * Binds R.layout.activity_verify_otp_demographic_detail. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityVerifyOtpDemographicDetailBindingImpl extends ActivityVerifyOtpDemographicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so views from other layout files are not collected here.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_otp_title, 1);
        sViewsWithIds.put(R.id.mobile_number_text, 2);
        sViewsWithIds.put(R.id.change_number_layout, 3);
        sViewsWithIds.put(R.id.change_number_text, 4);
        sViewsWithIds.put(R.id.state_input_layout, 5);
        sViewsWithIds.put(R.id.state_dropdown, 6);
        sViewsWithIds.put(R.id.district_input_layout, 7);
        sViewsWithIds.put(R.id.district_dropdown, 8);
        sViewsWithIds.put(R.id.assembly_input_layout, 9);
        sViewsWithIds.put(R.id.assembly_dropdown, 10);
        sViewsWithIds.put(R.id.block_input_layout, 11);
        sViewsWithIds.put(R.id.block_dropdown, 12);
        sViewsWithIds.put(R.id.panchayat_dropdown, 13);
        // From here on the ids cover the OTP, timer, error and submit views, slots 14 to 22, after
        // the address dropdowns.
        sViewsWithIds.put(R.id.otp_view, 14);
        sViewsWithIds.put(R.id.timer_text, 15);
        sViewsWithIds.put(R.id.resend_text, 16);
        sViewsWithIds.put(R.id.resend_wait_text, 17);
        sViewsWithIds.put(R.id.otp_error_layout, 18);
        sViewsWithIds.put(R.id.otp_error_text, 19);
        sViewsWithIds.put(R.id.submit_button, 20);
        sViewsWithIds.put(R.id.submit_text, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
    }

    /**
     * Initialised with every bit set, so the binding reports pending work from creation until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyOtpDemographicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the root at 0 and one slot per id. For example,
        // R.id.panchayat_dropdown is put at 13 above, so bindings[13] becomes panchayatDropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }

    private ActivityVerifyOtpDemographicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects, and a mismatch in the layout throws
        // ClassCastException during construction. The local field count is 0 because the binding
        // observes nothing.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
                , (com.broooapps.otpedittext2.OtpEditText) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ProgressBar) bindings[22]
                );
        ((View) bindings[0]).setTag(null);
        // The root's own tag has just been cleared. setRootTag now records this binding on the
        // root so the library can retrieve it from that view.
        setRootTag(root);
        // Requests the first binding pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only returns the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any non-zero flag, whether it is the initial -1L or the 1 set by
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock and requestRebind is called after releasing it. That
            // call schedules executeBindings instead of running it at once.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
