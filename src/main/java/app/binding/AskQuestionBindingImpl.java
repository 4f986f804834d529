/*
 * Connects the views of a layout rooted at a ConstraintLayout to the fields of
 * PkaskQuestionBinding, with no bound variables. The static table gives each view id a slot.
 * mapBindings fills a 14-slot array from the inflated root, and the private constructor hands the
 * slots to the superclass in that class's parameter order. One dirty-flag word, held under the
 * instance lock, records whether a binding pass is still due: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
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

public class AskQuestionBindingImpl extends PkaskQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so the 13 ids take slots 1 to 13; the 14 passed to
        // mapBindings is 13 plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.constLayout, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.cardlayout, 6);
        sViewsWithIds.put(R.id.etquestion, 7);
        sViewsWithIds.put(R.id.txtAsk, 8);
        sViewsWithIds.put(R.id.imgGallery, 9);
        sViewsWithIds.put(R.id.imagecardLayout, 10);
        sViewsWithIds.put(R.id.imgsource, 11);
        sViewsWithIds.put(R.id.btn, 12);
        sViewsWithIds.put(R.id.pb, 13);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AskQuestionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist to push into views, so a pass only marks the binding clean.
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
    private AskQuestionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameters, which run in id-name order (backBtn at slot
        // 2, btn at slot 12, cardlayout at slot 6, and so on), not slot order. Each cast throws
        // ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
