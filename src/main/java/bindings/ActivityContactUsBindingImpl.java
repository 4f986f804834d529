/*
 * Wires the contact-us layout to the fields of ActivityContactUsBinding. A static id-to-slot table
 * tells mapBindings where each of the eight id'd views goes in a nine-slot array. The private
 * constructor casts each slot to its field type, then clears the root's lookup tag and marks the
 * binding dirty. Since no variables exist, executeBindings, hasPendingBindings and invalidateAll
 * only manage one synchronized flag.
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
 * Binds R.layout.activity_contact_us. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the argument order of the private constructor; changing one
        // without the other makes a cast fail or fill the wrong field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.category_text, 3);
        sViewsWithIds.put(R.id.contact_input, 4);
        sViewsWithIds.put(R.id.response_text, 5);
        sViewsWithIds.put(R.id.success_layout, 6);
        sViewsWithIds.put(R.id.success_text, 7);
        // The id tv_send fills the sendButton field.
        sViewsWithIds.put(R.id.tv_send, 8);
    }

    /**
     * Set to -1 so the binding reads as dirty until its first bind pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids above, at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to LinearLayout, so the root of activity_contact_us must be a
        // LinearLayout or this cast throws.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        ((View) bindings[0]).setTag(null);
        // Storing the binding on the root happens after the tag is cleared, so the two tags do not
        // clash.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps it in step with invalidateAll, which may set the flag
            // from another thread.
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
            // Any nonzero value counts as pending; 1 is enough because this binding has only one
            // thing to update.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
