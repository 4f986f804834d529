/*
 * Builds an ActivityBeTutorBinding from an already inflated view tree. A static table maps each
 * view id to a slot, mapBindings fills an array of views by slot, and the private constructor
 * casts each slot to its field type. The layout binds no variables, so the flag methods only track
 * whether a rebind is pending, and executeBindings has nothing to apply beyond clearing the flag.
 * Construction ends with invalidateAll, which requests that first, empty pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.R;

public class ActivityBeTutorBindingImpl extends ActivityBeTutorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.nestedLayout, 3);
        // The view with id txtyc fills slot 4, which is passed on as txtYc. The link runs through
        // the slot number, not through the field name.
        sViewsWithIds.put(R.id.txtyc, 4);
        sViewsWithIds.put(R.id.cardDetails, 5);
        sViewsWithIds.put(R.id.detailslllayout, 6);
        sViewsWithIds.put(R.id.stName, 7);
        sViewsWithIds.put(R.id.cntNumber, 8);
        sViewsWithIds.put(R.id.til_name, 9);
        sViewsWithIds.put(R.id.actv_name, 10);
        sViewsWithIds.put(R.id.txtAge, 11);
        sViewsWithIds.put(R.id.uploadPhoto, 12);
        sViewsWithIds.put(R.id.imagecardLayout, 13);
        sViewsWithIds.put(R.id.imgsource, 14);
        sViewsWithIds.put(R.id.imgcancel, 15);
        sViewsWithIds.put(R.id.imgView, 16);
        sViewsWithIds.put(R.id.btnNextAssign, 17);
        // The view with id txtNext2 fills slot 18, which is passed on as the txtNext field.
        sViewsWithIds.put(R.id.txtNext2, 18);
        sViewsWithIds.put(R.id.pb, 19);
    }

    public ActivityBeTutorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots: the root at index 0 plus the 19 ids registered above. A registered id
        // that is not found in the tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityBeTutorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are by slot. For example, slot 10, registered for actv_name, is cast to
        // AutoCompleteTextView and passed as actvName. If a layout change alters a view's class,
        // its cast throws ClassCastException here at construction.
        super(bindingComponent, root, 0,
              (AutoCompleteTextView) bindings[10],
              (ImageView) bindings[2],
              (ConstraintLayout) bindings[17],
              (CardView) bindings[5],
              (AppCompatEditText) bindings[8],
              (LinearLayout) bindings[6],
              (CardView) bindings[13],
              (ImageView) bindings[16],
              (ImageView) bindings[15],
              (ImageView) bindings[14],
              (NestedScrollView) bindings[3],
              (ProgressBar) bindings[19],
              (AppCompatEditText) bindings[7],
              (TextInputLayout) bindings[9],
              (ConstraintLayout) bindings[1],
              (AppCompatEditText) bindings[11],
              (AppCompatTextView) bindings[18],
              (AppCompatTextView) bindings[4],
              (AppCompatTextView) bindings[12]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag, which data binding layouts use to mark bound views, once the
        // tree has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // check from another thread sees their latest write.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit this layout uses. requestRebind is called after the lock is
            // released, so scheduling the pass does not hold it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This layout has no variables or expressions, so clearing the flag is the whole
            // binding pass.
            dirtyFlags = 0L;
        }
    }
}
