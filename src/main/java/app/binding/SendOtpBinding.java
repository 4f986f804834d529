/*
 * Concrete binding for a layout with a ConstraintLayout root and six identified views, handed to
 * RegistrationLogInBinding. mapBindings fills a seven-slot array, and the private constructor
 * casts each slot into the superclass's argument order. It then clears the root tag, records the
 * binding on the root and requests a rebind. No variables are bound, so executeBindings only
 * resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class SendOtpBinding extends RegistrationLogInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six IDs take slots 1 to 6 and the root takes slot 0, so mapBindings is asked for 7
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFist, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.buttonContainerSendOTP, 4);
        sViewsWithIds.put(R.id.btnSendOTP, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout10;
    private long mDirtyFlags = -1L;

    public SendOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SendOtpBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // For example, the Button from slot 6 (R.id.btn) is passed first and the FrameLayout from
        // slot 4 (R.id.buttonContainerSendOTP) third. The two TextViews from slots 2 and 3 share a
        // type, so swapping them would still compile.
        super(bindingComponent, view, 0
                , (Button) objects[6]
                , (ConstraintLayout) objects[5]
                , (FrameLayout) objects[4]
                , (ImageView) objects[1]
                , (TextView) objects[2]
                , (TextView) objects[3]
        );
        this.rootLayout10 = (ConstraintLayout) objects[0];
        this.rootLayout10.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only marks the binding clean.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
