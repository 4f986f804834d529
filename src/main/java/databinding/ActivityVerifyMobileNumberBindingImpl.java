/*
 * Builds the concrete binding for activity_verify_mobile_number by walking the inflated tree once
 * and placing each view that has a listed id into a fixed array slot. It then passes those slots
 * to the parent constructor. Because the layout declares no variables, binding work reduces to one
 * dirty flag. The constructor sets that flag through invalidateAll, the library later runs
 * executeBindings, which clears it, and hasPendingBindings reports whether that run is still owed.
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
 * Binds R.layout.activity_verify_mobile_number. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityVerifyMobileNumberBindingImpl extends ActivityVerifyMobileNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so only the root and the ids in sViewsWithIds are
        // captured.
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_layout, 1);
        sViewsWithIds.put(R.id.input_box, 2);
        sViewsWithIds.put(R.id.input_label, 3);
        sViewsWithIds.put(R.id.input_layout, 4);
        sViewsWithIds.put(R.id.mobile_input, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.login_layout, 7);
        sViewsWithIds.put(R.id.prirador_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.verifying_text, 10);
    }

    /**
     * Starts as -1L, which has every bit set, so the binding counts as pending from the moment it
     * is created.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root at 0 plus the ten ids numbered 1 to 10. For example,
        // the view with id R.id.hint_layout lands in bindings[1] and becomes hintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    private ActivityVerifyMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that id has a different
        // type. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.prirador.views.PriradorView) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before this. setRootTag then records this binding
        // on the root so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so running the bindings only marks the
            // binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock pairs this read with writes from invalidateAll and executeBindings, which
            // may run on different threads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released. It schedules executeBindings rather than running it
        // here.
        requestRebind();
    }
}
