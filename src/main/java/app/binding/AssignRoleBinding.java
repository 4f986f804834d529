/*
 * Concrete binding for a layout with twenty-seven identified views plus a FrameLayout root, all
 * passed to YcmDetailsBinding. The public constructor asks mapBindings for a 28-slot array, and
 * the private constructor casts every slot into the superclass constructor's argument order.
 * Afterwards it marks the binding dirty and requests a rebind. No variables are bound, so each
 * binding pass only resets mDirtyFlags to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

public class AssignRoleBinding extends YcmDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-seven IDs fill slots 1 to 27 and the root takes slot 0, which is why mapBindings
        // is asked for 28 slots. Adding a view means adding an entry here and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ycmLayout, 1);
        sViewsWithIds.put(R.id.txtyc, 2);
        sViewsWithIds.put(R.id.txtycloc, 3);
        sViewsWithIds.put(R.id.allAndAddMembersLayout, 4);
        sViewsWithIds.put(R.id.txtMembers, 5);
        sViewsWithIds.put(R.id.rcv, 6);
        sViewsWithIds.put(R.id.btnAddMember, 7);
        sViewsWithIds.put(R.id.txtNext, 8);
        sViewsWithIds.put(R.id.imgAdd, 9);
        sViewsWithIds.put(R.id.addMemberLayout, 10);
        sViewsWithIds.put(R.id.etName, 11);
        sViewsWithIds.put(R.id.etMobileNumber, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.txtNext1, 14);
        sViewsWithIds.put(R.id.AssignRoleLayout, 15);
        sViewsWithIds.put(R.id.txtRole, 16);
        sViewsWithIds.put(R.id.txtRoleUser, 17);
        sViewsWithIds.put(R.id.optionsLayout, 18);
        sViewsWithIds.put(R.id.tutorLayout, 19);
        sViewsWithIds.put(R.id.txtTutor, 20);
        sViewsWithIds.put(R.id.iconTutor, 21);
        sViewsWithIds.put(R.id.foundingLayout, 22);
        sViewsWithIds.put(R.id.txtFounding, 23);
        sViewsWithIds.put(R.id.iconFounding, 24);
        sViewsWithIds.put(R.id.btnNextAssign, 25);
        sViewsWithIds.put(R.id.txtNext2, 26);
        sViewsWithIds.put(R.id.pb, 27);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout13;
    /**
     * Starts at -1 so all bits are set until the constructor's invalidateAll narrows it to 1. Only
     * zero versus non-zero is ever tested, so the exact non-zero value does not matter.
     */
    private long mDirtyFlags = -1L;

    public AssignRoleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private AssignRoleBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot
        // 15 (AssignRoleLayout) comes first and slot 1 (the NestedScrollView ycmLayout) comes
        // last. Many parameters share the ConstraintLayout, AppCompatTextView or TextView types,
        // so a misplaced slot still compiles.
        super(bindingComponent, view, 0
                , (ConstraintLayout) objects[15]
                , (ConstraintLayout) objects[10]
                , (ConstraintLayout) objects[4]
                , (ConstraintLayout) objects[7]
                , (ConstraintLayout) objects[13]
                , (ConstraintLayout) objects[25]
                , (AppCompatEditText) objects[12]
                , (AppCompatEditText) objects[11]
                , (ConstraintLayout) objects[22]
                , (AppCompatImageView) objects[24]
                , (AppCompatImageView) objects[21]
                , (AppCompatImageView) objects[9]
                , (LinearLayout) objects[18]
                , (ProgressBar) objects[27]
                , (RecyclerView) objects[6]
                , (ConstraintLayout) objects[19]
                , (AppCompatTextView) objects[23]
                , (AppCompatTextView) objects[5]
                , (TextView) objects[8]
                , (TextView) objects[14]
                , (TextView) objects[26]
                , (AppCompatTextView) objects[16]
                , (AppCompatTextView) objects[17]
                , (AppCompatTextView) objects[20]
                , (AppCompatTextView) objects[2]
                , (AppCompatTextView) objects[3]
                , (NestedScrollView) objects[1]
        );
        // Slot 0 is the root. Clearing its tag removes the layout tag mapBindings used to find it,
        // and setRootTag then records this binding on the root view.
        this.rootLayout13 = (FrameLayout) objects[0];
        this.rootLayout13.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound here, so a pass only resets the dirty flags to zero. That makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * The flag is set under the lock before requestRebind, so hasPendingBindings reports true
     * until the scheduled pass clears it. Reads and writes from other threads go through the same
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
