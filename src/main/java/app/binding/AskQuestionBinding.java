/*
 * Concrete binding for a layout with eight identified views plus a root, whose views are handed to
 * ActivityJsSuggestedBinding. The public constructor runs mapBindings over the view tree to fill a
 * nine-slot array. The private constructor then casts each slot to its field type, and
 * invalidateAll schedules a binding pass. No variables are bound, so executeBindings only clears
 * mDirtyFlags, and hasPendingBindings is true from construction until that first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pk.connect.R;

public class AskQuestionBinding extends ActivityJsSuggestedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the count passed to mapBindings is the highest slot plus one: 8 + 1 = 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.rcv, 4);
        sViewsWithIds.put(R.id.askQuestionBtn, 5);
        sViewsWithIds.put(R.id.txtAskQ, 6);
        sViewsWithIds.put(R.id.askQuestion, 7);
        sViewsWithIds.put(R.id.pb, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout16;
    private long mDirtyFlags = -1L;

    public AskQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // For example, R.id.pb sits in slot 8 and reaches the superclass as progressBar, while
        // R.id.toolbar in slot 1 is stored as footerLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private AskQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each cast throws ClassCastException during construction if the view in that slot has a
        // different type in the layout.
        super(bindingComponent, view, 0
                , (FloatingActionButton) objects[7]
                , (ConstraintLayout) objects[5]
                , (ImageView) objects[2]
                , (ProgressBar) objects[8]
                , (RecyclerView) objects[4]
                , (TextView) objects[3]
                , (ConstraintLayout) objects[1]
                , (AppCompatTextView) objects[6]
        );
        this.rootLayout16 = (ConstraintLayout) objects[0];
        this.rootLayout16.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
