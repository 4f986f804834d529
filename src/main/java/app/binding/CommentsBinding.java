/*
 * Concrete binding for a layout with ten identified views, including a RecyclerView, an
 * AppCompatEditText and a CircleImageView, whose references go to CommentDialogListBinding.
 * mapBindings fills an eleven-slot array with the root in slot 0. The private constructor casts
 * each slot into the superclass's argument order, clears the root tag and records the binding on
 * the root. invalidateAll then schedules a pass that, with no variables bound, only zeroes
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsBinding extends CommentDialogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten IDs take slots 1 to 10 and slot 0 is the root, giving the count of 11 below. For
        // example, R.id.etSend is slot 7 and becomes the AppCompatEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCmt, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.rvLayout, 3);
        sViewsWithIds.put(R.id.rvComment, 4);
        sViewsWithIds.put(R.id.cmtLayout, 5);
        sViewsWithIds.put(R.id.ivImg, 6);
        sViewsWithIds.put(R.id.etSend, 7);
        sViewsWithIds.put(R.id.imgSend, 8);
        sViewsWithIds.put(R.id.imgReaction, 9);
        sViewsWithIds.put(R.id.pb, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout12;
    private long mDirtyFlags = -1L;

    public CommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CommentsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The argument order is the superclass's, not slot order. The plain View from slot 2 goes
        // last, and the two ImageViews come from slots 9 and 8 in that order.
        super(bindingComponent, view, 0
                , (ConstraintLayout) objects[5]
                , (AppCompatEditText) objects[7]
                , (ImageView) objects[9]
                , (ImageView) objects[8]
                , (CircleImageView) objects[6]
                , (ProgressBar) objects[10]
                , (RecyclerView) objects[4]
                , (ConstraintLayout) objects[3]
                , (TextView) objects[1]
                , (View) objects[2]
        );
        this.rootLayout12 = (ConstraintLayout) objects[0];
        this.rootLayout12.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No variables are bound, so a pass only marks the binding clean.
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
