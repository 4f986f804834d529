/*
 * Binds a ConstraintLayout root that holds 32 id'd child views (texts, an image, layouts and two
 * progress bars) and passes them to ActivityQuizStartBinding. The public constructor has
 * mapBindings fill a 33-slot array from one walk of the view tree. The private constructor casts
 * each slot in order and then calls invalidateAll so that a rebind is scheduled. The layout has no
 * expressions, so the only state is dirtyFlags, which invalidateAll sets and executeBindings
 * clears, both under the object's lock.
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
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills ActivityQuizStartBinding from activity_quiz_start.
 */
public class QuizBindingImpl extends ActivityQuizStartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The four options and the submit button are the views QuizStartActivity also finds by
        // ViewIds.optionOne..optionFour and ViewIds.submitButton.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.startLayout, 5);
        sViewsWithIds.put(R.id.rulesLayout, 6);
        // The four option views take slots 7 to 10. Their casts stay in that order, so they reach
        // the parent constructor as its seventh to tenth view arguments.
        sViewsWithIds.put(R.id.optionOne, 7);
        sViewsWithIds.put(R.id.optionTwo, 8);
        sViewsWithIds.put(R.id.optionThree, 9);
        sViewsWithIds.put(R.id.optionFour, 10);
        // Slots 11 and 18 are both ProgressBars, and so is the type of each cast. Only their
        // position in the argument list decides which parent field each one fills.
        sViewsWithIds.put(R.id.loadingBar, 11);
        sViewsWithIds.put(R.id.optionsLayout, 12);
        sViewsWithIds.put(R.id.startLabel, 13);
        sViewsWithIds.put(R.id.instructionText, 14);
        sViewsWithIds.put(R.id.infoText, 15);
        sViewsWithIds.put(R.id.submitButton, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.secondaryBar, 18);
        sViewsWithIds.put(R.id.contentLayout, 19);
        sViewsWithIds.put(R.id.descriptionText, 20);
        sViewsWithIds.put(R.id.heading, 21);
        sViewsWithIds.put(R.id.headingLayout, 22);
        sViewsWithIds.put(R.id.footerText, 23);
        sViewsWithIds.put(R.id.actionLayout, 24);
        sViewsWithIds.put(R.id.startButton, 25);
        sViewsWithIds.put(R.id.levelText, 26);
        sViewsWithIds.put(R.id.categoryText, 27);
        sViewsWithIds.put(R.id.scoreText, 28);
        sViewsWithIds.put(R.id.rankText, 29);
        sViewsWithIds.put(R.id.statusText, 30);
        sViewsWithIds.put(R.id.footerHint, 31);
        sViewsWithIds.put(R.id.footerNote, 32);
    }

    public QuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private QuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 1 to slot 32 with no gaps. Adding a view to the id list needs a
        // new slot, a cast at the matching position in the parent's constructor, and a slot count
        // one higher. Slot 2 is cast to ImageView and slot 20 to TextView, so those two views only
        // need to be of those base classes.
        super(bindingComponent, root, 0,
              (AppCompatTextView) bindings[1],
              (ImageView) bindings[2],
              (ConstraintLayout) bindings[3],
              (AppCompatTextView) bindings[4],
              (ConstraintLayout) bindings[5],
              (ConstraintLayout) bindings[6],
              (AppCompatTextView) bindings[7],
              (AppCompatTextView) bindings[8],
              (AppCompatTextView) bindings[9],
              (AppCompatTextView) bindings[10],
              (ProgressBar) bindings[11],
              (ConstraintLayout) bindings[12],
              (AppCompatTextView) bindings[13],
              (AppCompatTextView) bindings[14],
              (AppCompatTextView) bindings[15],
              (AppCompatTextView) bindings[16],
              (ConstraintLayout) bindings[17],
              (ProgressBar) bindings[18],
              (ConstraintLayout) bindings[19],
              (TextView) bindings[20],
              (AppCompatTextView) bindings[21],
              (ConstraintLayout) bindings[22],
              (AppCompatTextView) bindings[23],
              (ConstraintLayout) bindings[24],
              (AppCompatTextView) bindings[25],
              (AppCompatTextView) bindings[26],
              (AppCompatTextView) bindings[27],
              (AppCompatTextView) bindings[28],
              (AppCompatTextView) bindings[29],
              (AppCompatTextView) bindings[30],
              (AppCompatTextView) bindings[31],
              (AppCompatTextView) bindings[32]);
        // Slot 0 holds the root view itself and is kept apart from the 32 mapped children.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, because the field starts
            // at -1L and invalidateAll sets it to 1L.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released. executeBindings takes the same lock to clear the
        // flag.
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
