/*
 * Concrete binding for activity_register. The public constructor has mapBindings walk the root and
 * fill a 37-slot array using the static table of 36 view ids. The private constructor then casts
 * each slot and passes the views to RegisterBinding in that class's parameter order. With no
 * layout variables, binding state is one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class RegisterBindingImpl extends RegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Slot 0 belongs to the root ConstraintLayout, so ids take slots 1 to 36; each number is
        // an array index and must be unique to one id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFist, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.nameLayout, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.dobLayout, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.yearLayout, 8);
        sViewsWithIds.put(R.id.autoCompleteYear, 9);
        sViewsWithIds.put(R.id.monthLayout, 10);
        sViewsWithIds.put(R.id.autoCompleteMonth, 11);
        sViewsWithIds.put(R.id.dateLayout, 12);
        sViewsWithIds.put(R.id.autoCompleteDate, 13);
        sViewsWithIds.put(R.id.genderLayout, 14);
        sViewsWithIds.put(R.id.txtMale, 15);
        sViewsWithIds.put(R.id.txtFemale, 16);
        sViewsWithIds.put(R.id.txtNone, 17);
        sViewsWithIds.put(R.id.demographicLayout, 18);
        sViewsWithIds.put(R.id.selectlayout, 19);
        sViewsWithIds.put(R.id.radioGroup, 20);
        sViewsWithIds.put(R.id.rbtnBihar, 21);
        sViewsWithIds.put(R.id.rbtnNonBihar, 22);
        sViewsWithIds.put(R.id.distLayout, 23);
        sViewsWithIds.put(R.id.text3, 24);
        sViewsWithIds.put(R.id.distInputLayout, 25);
        sViewsWithIds.put(R.id.autoCompleteDist, 26);
        sViewsWithIds.put(R.id.blockLayout, 27);
        sViewsWithIds.put(R.id.text4, 28);
        sViewsWithIds.put(R.id.blockInputLayout, 29);
        sViewsWithIds.put(R.id.autoCompleteBlock, 30);
        sViewsWithIds.put(R.id.stateLayout, 31);
        sViewsWithIds.put(R.id.text5, 32);
        sViewsWithIds.put(R.id.stateInputLayout, 33);
        sViewsWithIds.put(R.id.autoCompleteState, 34);
        sViewsWithIds.put(R.id.btn, 35);
        sViewsWithIds.put(R.id.pb, 36);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so hasPendingBindings is true from construction, before invalidateAll
     * sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest index, 36, plus one; a new table entry at 37 needs this raised to 38,
        // since every index addresses the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The layout has no variables, so clearing the flag is the whole effect of a rebind.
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
            // The flag is set under the lock, while requestRebind runs only after the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in RegisterBinding's alphabetical parameter order, not table order. The
        // first argument is slot 30, which the table gives R.id.autoCompleteBlock, and the last is
        // slot 8, R.id.yearLayout, passed as yearInputLayout. A cast whose slot holds another view
        // type throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (android.widget.AutoCompleteTextView) bindings[30]
                , (android.widget.AutoCompleteTextView) bindings[13]
                , (android.widget.AutoCompleteTextView) bindings[26]
                , (android.widget.AutoCompleteTextView) bindings[11]
                , (android.widget.AutoCompleteTextView) bindings[34]
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.TextView) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[36]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RadioGroup) bindings[20]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag records this binding
        // on the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // initiate view by rebinding variables
        invalidateAll();
    }


}
