/*
 * Builds the sub-comment row binding from an inflated view tree. mapBindings fills a nine-slot
 * array, with the root at 0 and the eight ids from sViewsWithIds at 1 through 8, and the private
 * constructor casts the slots in the parent's parameter order. The root goes into the parent's
 * public rootLayout field, and since no variables are bound, executeBindings only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ItemSubCommentBindingImpl extends ItemSubCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers drive the casts; for example, R.id.btnSubCommentSubmit is slot 8 and is
        // passed as submitButton, an AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.iv_user1_profile_image, 2);
        sViewsWithIds.put(R.id.adapterComment_tv_username, 3);
        sViewsWithIds.put(R.id.adapterComment_tv_message, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.adapterComment_tv_date, 6);
        sViewsWithIds.put(R.id.etSubComment, 7);
        sViewsWithIds.put(R.id.btnSubCommentSubmit, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemSubCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The 9 covers the root plus the eight mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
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

    private ItemSubCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slot order and argument order differ: slot 6 (R.id.adapterComment_tv_date) comes first
        // as dateText, and slot 0 comes last as rootLayout.
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout belongs to the parent and is set only after super returns, which is why its
        // tag is cleared here rather than before.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
