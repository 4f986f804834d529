/*
 * Binds a ConstraintLayout root and passes 16 id'd children to AddVoteBinding: an image, a title,
 * a scroll view, two linear layouts, a progress bar, texts and two cards. mapBindings fills a
 * 17-slot array from one walk of the view tree. The private constructor casts slots 1 to 16 in
 * order and then calls invalidateAll. The layout binds nothing, so executeBindings only clears the
 * dirty flag under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills AddVoteBinding from activity_add_vote.
 */
public class VoteBindingImpl extends AddVoteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        // optionsLayout and extraLayout are the two LinearLayouts here, in slots 4 and 5. Both
        // have the same type, so only their order separates them.
        sViewsWithIds.put(R.id.optionsLayout, 4);
        sViewsWithIds.put(R.id.extraLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.questionText, 9);
        // The five answer texts take slots 10 to 14, are cast to plain TextView, and keep that
        // order in the constructor call.
        sViewsWithIds.put(R.id.answerOneText, 10);
        sViewsWithIds.put(R.id.answerTwoText, 11);
        sViewsWithIds.put(R.id.answerThreeText, 12);
        sViewsWithIds.put(R.id.answerFourText, 13);
        sViewsWithIds.put(R.id.answerFiveText, 14);
        sViewsWithIds.put(R.id.cardOne, 15);
        sViewsWithIds.put(R.id.cardTwo, 16);
    }

    public VoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run from slot 1 to slot 16. Adding a view means a new slot, a cast at the matching
        // parent parameter, and raising the slot count from 17.
        super(bindingComponent, root, 0,
              (ImageView) bindings[1],
              (AppCompatTextView) bindings[2],
              (NestedScrollView) bindings[3],
              (LinearLayout) bindings[4],
              (LinearLayout) bindings[5],
              (ProgressBar) bindings[6],
              (TextView) bindings[7],
              (ConstraintLayout) bindings[8],
              (TextView) bindings[9],
              (TextView) bindings[10],
              (TextView) bindings[11],
              (TextView) bindings[12],
              (TextView) bindings[13],
              (TextView) bindings[14],
              (CardView) bindings[15],
              (CardView) bindings[16]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from its starting -1L to 1L and schedules the rebind that clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so only the pending flag is cleared.
            dirtyFlags = 0L;
        }
    }
}
