/*
 * Concrete binding for a layout with eleven identified views, including two CircleImageViews and
 * several TextViews, passed to UserProfileBinding. mapBindings fills a twelve-slot array with the
 * root at slot 0. The private constructor casts each slot into the superclass's argument order,
 * then clears the root tag and records the binding. invalidateAll schedules a pass that only
 * zeroes mDirtyFlags, since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserVoteBinding extends UserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven IDs fill slots 1 to 11 beside the root, giving the count of 12 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.txtoption1, 2);
        sViewsWithIds.put(R.id.imgUser, 3);
        sViewsWithIds.put(R.id.descLayout, 4);
        sViewsWithIds.put(R.id.imgUserDesc, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.txtAddress, 7);
        sViewsWithIds.put(R.id.txtAge, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.txtDeesc, 10);
        sViewsWithIds.put(R.id.btnVote, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout15;
    private long mDirtyFlags = -1L;

    public UserVoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private UserVoteBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // For example, the AppCompatTextView from slot 11 (R.id.btnVote) is passed first, and the
        // CircleImageViews from slots 3 and 5 follow the ConstraintLayout from slot 4. Five
        // TextView parameters share a type, so their order is not checked by the compiler.
        super(bindingComponent, view, 0
                , (AppCompatTextView) objects[11]
                , (ConstraintLayout) objects[4]
                , (CircleImageView) objects[3]
                , (CircleImageView) objects[5]
                , (ConstraintLayout) objects[1]
                , (TextView) objects[7]
                , (TextView) objects[8]
                , (TextView) objects[10]
                , (TextView) objects[6]
                , (TextView) objects[2]
                , (View) objects[9]
        );
        // The root must be a ConstraintLayout. Clearing its tag removes the marker mapBindings
        // used, before setRootTag records this binding.
        this.rootLayout15 = (ConstraintLayout) objects[0];
        this.rootLayout15.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Setting the flag under the lock before requestRebind keeps hasPendingBindings true until the
     * scheduled pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
