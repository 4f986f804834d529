/*
 * Builds a binding whose parent is ActivityDemographicDetailsBinding, for a layout with a back
 * button, text views, an edit text, a TextInputLayout, an AutoCompleteTextView and a button.
 * mapBindings fills an eight-slot array, with the root at 0 and the seven ids from sViewsWithIds
 * at 1 through 7. The private constructor casts the slots in the parent's parameter order and
 * keeps the root privately, and since no variables are bound, binding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class DistrictSelectBindingImpl extends ActivityDemographicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot; for example, R.id.btn is at 7, which is why bindings[7] is
        // cast to Button as the second argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.txtNumber, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.txtjo, 4);
        sViewsWithIds.put(R.id.tvSelectDistrict, 5);
        sViewsWithIds.put(R.id.spSelectDistrict, 6);
        sViewsWithIds.put(R.id.btn, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DistrictSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 8 covers the root plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
      
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private DistrictSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 1 comes first, slot
        // 7 second and slot 6 third.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // The root is kept only so its tag can be cleared before setRootTag attaches this binding
        // to the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
