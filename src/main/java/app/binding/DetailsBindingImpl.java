/*
 * Concrete binding for a layout with nineteen id'd views. The public constructor has mapBindings
 * walk the root and fill a 20-slot array using the static id-to-slot table. The private
 * constructor then casts each slot and passes the views to ActivityEnrolNewStudentBinding. With no
 * layout variables, the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class DetailsBindingImpl extends ActivityEnrolNewStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root layout, so
        // these indices run from 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.nestedLayout, 3);
        sViewsWithIds.put(R.id.txtyc, 4);
        sViewsWithIds.put(R.id.cardDetails, 5);
        sViewsWithIds.put(R.id.detailslllayout, 6);
        sViewsWithIds.put(R.id.stName, 7);
        sViewsWithIds.put(R.id.fatherName, 8);
        sViewsWithIds.put(R.id.motherName, 9);
        sViewsWithIds.put(R.id.txtAge, 10);
        sViewsWithIds.put(R.id.cntNumber, 11);
        sViewsWithIds.put(R.id.uploadPhoto, 12);
        sViewsWithIds.put(R.id.imagecardLayout, 13);
        sViewsWithIds.put(R.id.imgsource, 14);
        sViewsWithIds.put(R.id.imgcancel, 15);
        sViewsWithIds.put(R.id.imgView, 16);
        sViewsWithIds.put(R.id.btnNextAssign, 17);
        sViewsWithIds.put(R.id.txtNext2, 18);
        sViewsWithIds.put(R.id.pb, 19);
    }

    @NonNull
    private final ConstraintLayout rootLayout6;
    /**
     * Starts as -1 so the binding reports pending work even before invalidateAll first sets it.
     */
    private long mDirtyFlags = -1L;

    public DetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 plus slots 1 to 19 from the table; any index added to the
        // table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, sViewsWithIds));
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the lock is released; the rebind it schedules ends in executeBindings, which
        // resets the flag to 0.
        requestRebind();
    }

    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id, in the superclass's parameter order.
        // For example, the first view argument is slot 2 (R.id.backBtn) as an ImageView, and slot
        // 17 (R.id.btnNextAssign) goes in as a ConstraintLayout; a mismatched slot throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (ProgressBar) bindings[19]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag records this binding
        // on the root view so it can be looked up from that view.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // initiate view by rebinding variables
        invalidateAll();
    }


}
