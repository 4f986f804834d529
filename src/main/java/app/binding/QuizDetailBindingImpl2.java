/*
 * Binds a ConstraintLayout root and passes 28 id'd child views to QuizDetailBinding. These include
 * an app bar, a button, two images, a progress bar and a run of vote and option texts. mapBindings
 * fills a 29-slot array in one pass over the view tree, and the private constructor casts slots 1
 * to 28 in order. invalidateAll then sets the single dirty bit, which executeBindings clears
 * because the layout binds no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

/**
 * Fills QuizDetailBinding from activity_quiz_detail.
 */
public class QuizDetailBindingImpl2 extends QuizDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        // The view with id rootLayout takes slot 4 and is a child ConstraintLayout. It is not the
        // binding's root, which this class reads from slot 0 into its own rootLayout field.
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
        sViewsWithIds.put(R.id.captionText, 8);
        sViewsWithIds.put(R.id.mediaLayout, 9);
        // previewImage at slot 10 is cast to AspectRatioImageView, while imageView at slot 5 only
        // needs to be an ImageView.
        sViewsWithIds.put(R.id.previewImage, 10);
        sViewsWithIds.put(R.id.badgeText, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.questionLayout, 13);
        sViewsWithIds.put(R.id.answerText, 14);
        sViewsWithIds.put(R.id.voteLayout, 15);
        sViewsWithIds.put(R.id.bodyText, 16);
        sViewsWithIds.put(R.id.footerText, 17);
        sViewsWithIds.put(R.id.headerText, 18);
        sViewsWithIds.put(R.id.labelText, 19);
        sViewsWithIds.put(R.id.suggestLayout, 20);
        sViewsWithIds.put(R.id.optionText, 21);
        sViewsWithIds.put(R.id.optionTwoText, 22);
        // The five vote texts (slots 23 to 27) follow the two option texts (slots 21 and 22), and
        // all seven are AppCompatTextView. Swapping two of them compiles, but each view then
        // reaches a different parent field.
        sViewsWithIds.put(R.id.voteTextOne, 23);
        sViewsWithIds.put(R.id.voteTextTwo, 24);
        sViewsWithIds.put(R.id.voteTextThree, 25);
        sViewsWithIds.put(R.id.voteTextFour, 26);
        sViewsWithIds.put(R.id.voteTextFive, 27);
        sViewsWithIds.put(R.id.bottomLayout, 28);
    }

    public QuizDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private QuizDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. For example, index 28 (bottomLayout) is the last argument and
        // the last entry of the 29-element array.
        super(bindingComponent, root, 0,
              (AppCompatTextView) bindings[1],
              (AppCompatTextView) bindings[2],
              (AppBarLayout) bindings[3],
              (ConstraintLayout) bindings[4],
              (ImageView) bindings[5],
              (ConstraintLayout) bindings[6],
              (AppCompatButton) bindings[7],
              (AppCompatTextView) bindings[8],
              (ConstraintLayout) bindings[9],
              (AspectRatioImageView) bindings[10],
              (AppCompatTextView) bindings[11],
              (ProgressBar) bindings[12],
              (ConstraintLayout) bindings[13],
              (AppCompatTextView) bindings[14],
              (ConstraintLayout) bindings[15],
              (TextView) bindings[16],
              (AppCompatTextView) bindings[17],
              (AppCompatTextView) bindings[18],
              (AppCompatTextView) bindings[19],
              (ConstraintLayout) bindings[20],
              (AppCompatTextView) bindings[21],
              (AppCompatTextView) bindings[22],
              (AppCompatTextView) bindings[23],
              (AppCompatTextView) bindings[24],
              (AppCompatTextView) bindings[25],
              (AppCompatTextView) bindings[26],
              (AppCompatTextView) bindings[27],
              (ConstraintLayout) bindings[28]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after the root tag is set, so the binding is reachable from its root view
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs: the field starts at -1L and invalidateAll sets it
            // to 1L.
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
