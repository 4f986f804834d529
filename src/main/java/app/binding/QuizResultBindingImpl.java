/*
 * Wires the views of the quiz result layout into a QuizFinishBinding. Nineteen ids map to slots 1
 * to 19, mapBindings collects them from the root, and the constructor passes them on in the order
 * the superclass constructor declares, which is not slot order. The root ConstraintLayout takes
 * slot 0 and is kept in a field here. No variables are bound, so the dirty flag only records that
 * a rebind is pending, and executeBindings clears it.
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

import com.pk.connect.utils.AspectRatioImageView;

/**
 * Compiled binding for the quiz result screen.
 */
public class QuizResultBindingImpl extends QuizFinishBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 19 in the order registered below. For example, imgQuiz maps to slot 4, which
     * the constructor casts to AspectRatioImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.pk.connect.R.id.toolbar, 1);
        sViewsWithIds.put(com.pk.connect.R.id.backBtn, 2);
        sViewsWithIds.put(com.pk.connect.R.id.toolbarTitle, 3);
        sViewsWithIds.put(com.pk.connect.R.id.imgQuiz, 4);
        sViewsWithIds.put(com.pk.connect.R.id.txtActive, 5);
        sViewsWithIds.put(com.pk.connect.R.id.typeLayout, 6);
        sViewsWithIds.put(com.pk.connect.R.id.quizType, 7);
        sViewsWithIds.put(com.pk.connect.R.id.dateBtw, 8);
        sViewsWithIds.put(com.pk.connect.R.id.txtCongrates, 9);
        sViewsWithIds.put(com.pk.connect.R.id.scLayout, 10);
        sViewsWithIds.put(com.pk.connect.R.id.scoreLayout, 11);
        sViewsWithIds.put(com.pk.connect.R.id.score, 12);
        sViewsWithIds.put(com.pk.connect.R.id.txtScore, 13);
        sViewsWithIds.put(com.pk.connect.R.id.rankLayout, 14);
        sViewsWithIds.put(com.pk.connect.R.id.rankChildLayout, 15);
        sViewsWithIds.put(com.pk.connect.R.id.rank, 16);
        sViewsWithIds.put(com.pk.connect.R.id.txtRank, 17);
        sViewsWithIds.put(com.pk.connect.R.id.txtRankChange, 18);
        sViewsWithIds.put(com.pk.connect.R.id.pb, 19);
    }

    public QuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots: index 0 for the root plus the 19 registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private QuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot index, not in sequence. The first is slot 2 (backBtn), the
        // second slot 8 (dateBtw), and the third slot 4 (imgQuiz). Reordering the superclass
        // parameters means reordering these indices to match.
        super(bindingComponent, root, 0,
              (ImageView) bindings[2],
              (AppCompatTextView) bindings[8],
              (AspectRatioImageView) bindings[4],
              (ProgressBar) bindings[19],
              (AppCompatTextView) bindings[7],
              (AppCompatTextView) bindings[16],
              (ConstraintLayout) bindings[15],
              (ConstraintLayout) bindings[14],
              (ConstraintLayout) bindings[10],
              (AppCompatTextView) bindings[12],
              (ConstraintLayout) bindings[11],
              (ConstraintLayout) bindings[1],
              (TextView) bindings[3],
              (AppCompatTextView) bindings[5],
              (AppCompatTextView) bindings[9],
              (AppCompatTextView) bindings[17],
              (AppCompatTextView) bindings[18],
              (AppCompatTextView) bindings[13],
              (ConstraintLayout) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's view tag once the tree has been mapped.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Sets the dirty bit and requests the first, empty rebind.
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
            // Sets the one flag bit while holding the lock. requestRebind runs after the lock is
            // released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }
}
