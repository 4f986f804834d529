/*
 * Wires the class-detail layout's views into ClassDetailBinding, with no bound variables.
 * mapBindings walks the inflated root and fills a 13-slot array using the static id-to-slot table.
 * The private constructor casts and forwards the slots, and construction ends by requesting the
 * first rebind. After that, the only state that changes is the dirty flag, guarded by the instance
 * lock.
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

public class ClassDetailBindingImpl extends ClassDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids take slots 1 to 12, with slot 0 kept for the root, which matches the 13
        // passed to mapBindings; keep the table and that count in step when ids change.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.nestedLayout, 3);
        sViewsWithIds.put(R.id.txtClass, 4);
        sViewsWithIds.put(R.id.cardDetails, 5);
        sViewsWithIds.put(R.id.uploadPhoto, 6);
        sViewsWithIds.put(R.id.imagecardLayout, 7);
        sViewsWithIds.put(R.id.imgsource, 8);
        sViewsWithIds.put(R.id.imgcancel, 9);
        sViewsWithIds.put(R.id.imgView, 10);
        sViewsWithIds.put(R.id.btnStartClass, 11);
        sViewsWithIds.put(R.id.btnAttendance, 12);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public ClassDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private ClassDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // imgsource in slot 8 becomes sourceImage and imgcancel in slot 9 becomes cancelImage.
        // Both are ImageView casts, so a swap of these two slots would not be caught.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        this.mRoot = (ConstraintLayout) bindings[0];
        // The plain tag on the root is cleared first, then setRootTag links this binding to the
        // root view. invalidateAll runs last, so the first pass is requested only after every
        // field is set.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
