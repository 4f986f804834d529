/*
 * Wires the news layout to the six view fields of ActivityNewsBinding. The static id table sends
 * each id'd view to a slot in a seven-slot array, and the private constructor casts those slots in
 * order. The root's lookup tag is then cleared, the binding is stored on the root, and the dirty
 * flag is set to trigger a first pass. With no variables, every bind pass only resets that flag.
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
 * Binds R.layout.activity_news. It declares no variables, so its only state is the dirty flag.
 */
public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the actionEventsDetails field; the order here must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.action_events_details, 1);
        sViewsWithIds.put(R.id.txt_cat, 2);
        sViewsWithIds.put(R.id.txt_news_header, 3);
        sViewsWithIds.put(R.id.txt_date, 4);
        sViewsWithIds.put(R.id.txt_theme_name, 5);
        sViewsWithIds.put(R.id.tv_url, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus six ids at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed as a field; it is only used for clearing its tag below.
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so a pass follows even though there is
        // nothing to bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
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
            mDirtyFlags = 1;
        }
        // Scheduling goes through requestRebind, so calling invalidateAll several times before a
        // frame still leads to one pass.
        requestRebind();
    }
}
