/*
 * Concrete binding for a member row. mapBindings fills a four-slot array from the row's view tree.
 * Slots 1 to 3 go to the superclass constructor, and slot 0 becomes the root ConstraintLayout.
 * With no variables, executeBindings only clears the dirty flag, hasPendingBindings reports
 * whether that flag is still set, and invalidateAll sets it and asks the library to schedule a
 * rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class NewsMemberBindingImpl extends NorlaZoMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three ids take slots 1 to 3; together with slot 0 for the root, that gives the size of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.newsLayout, 1);
        sViewsWithIds.put(R.id.txtMemberName, 2);
        sViewsWithIds.put(R.id.txtMemberDesg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));


    }
    private NewsMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2. The view with id txtMemberDesg (slot 3) comes
        // before txtMemberName (slot 2), so the superclass's first text parameter receives
        // txtMemberDesg.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under this object's lock, the same lock that executeBindings and
        // invalidateAll take when they write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
