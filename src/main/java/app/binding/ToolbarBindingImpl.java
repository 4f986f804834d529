/*
 * Concrete binding that extends IconRowBinding. mapBindings fills a nine-slot array, and the
 * private constructor passes slots 1 to 8 to the superclass in a fixed, non-sequential order. Slot
 * 0 is kept as the root RelativeLayout. With no variables, executeBindings just clears the dirty
 * flag that invalidateAll sets, and hasPendingBindings reports whether that flag is nonzero; the
 * flag is guarded by this object's lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ToolbarBindingImpl extends IconRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Eight ids take slots 1 to 8; with slot 0 for the root, this is why mapBindings is asked
        // for 9 slots.
        sViewsWithIds.put(R.id.iv_left_icon, 1);
        sViewsWithIds.put(R.id.iv_radio_dummy, 2);
        sViewsWithIds.put(R.id.iv_radio, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_change_language, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
        sViewsWithIds.put(R.id.badge_number_tv, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));


    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 and slot 8 are the two AppCompatTextView arguments, in the first and last
        // positions. The six image views between them come in slot order 5, 1, 3, 2, 6, 4. Because
        // all six share one type, a misordered slot compiles but binds the wrong icon.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag so that setRootTag can then store this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff &0xffffffff ;


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1 ;
        }
        // Asks the library to run executeBindings later instead of binding at once; the lock is
        // already released at this point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
