/*
 * Declares the view fields that a concrete binding for activity_quiz_finish fills, plus two static
 * inflate methods that build one. inflate(LayoutInflater) fetches the default DataBindingComponent
 * and delegates to the two-argument form. That form has ViewDataBinding.inflateInternal inflate
 * the layout and return the binding the data binding mapper creates for it. The class is abstract
 * and receives its 19 views through the protected constructor, so a subclass supplies them from
 * its own id lookup. The variable and field-change hooks come from NoVariablesBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

/**
 * Views of the quiz result screen (activity_quiz_finish): quiz image and title, the score,
 * the rank row that is shown only when a rank exists, and the quiz dates.
 */
public abstract class QuizFinishBinding extends NoVariablesBinding {

    @NonNull public final ImageView backButton;
    @NonNull public final AppCompatTextView incentiveText;
    @NonNull public final AspectRatioImageView quizImage;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final AppCompatTextView aboutQuizText;
    @NonNull public final AppCompatTextView rank;
    @NonNull public final ConstraintLayout rankChildLayout;
    @NonNull public final ConstraintLayout attemptedLayout;
    @NonNull public final ConstraintLayout scLayout;
    @NonNull public final AppCompatTextView score;
    @NonNull public final ConstraintLayout scoreLayout;
    @NonNull public final ConstraintLayout toolbar;
    @NonNull public final TextView toolbarTitle;
    @NonNull public final AppCompatTextView txtActive;
    @NonNull public final AppCompatTextView txtCongrates;
    @NonNull public final AppCompatTextView instructionsText;
    @NonNull public final AppCompatTextView txtRankChange;
    @NonNull public final AppCompatTextView dateText;
    @NonNull public final ConstraintLayout typeLayout;

    /**
     * The parameter order is the contract with the subclass. rankChildLayout, attemptedLayout and
     * scLayout are adjacent ConstraintLayouts, so passing them in another order still compiles but
     * fills the wrong fields.
     */
    protected QuizFinishBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ImageView backButton,
                                AppCompatTextView incentiveText,
                                AspectRatioImageView quizImage,
                                ProgressBar progressBar,
                                AppCompatTextView aboutQuizText,
                                AppCompatTextView rank,
                                ConstraintLayout rankChildLayout,
                                ConstraintLayout attemptedLayout,
                                ConstraintLayout scLayout,
                                AppCompatTextView score,
                                ConstraintLayout scoreLayout,
                                ConstraintLayout toolbar,
                                TextView toolbarTitle,
                                AppCompatTextView txtActive,
                                AppCompatTextView txtCongrates,
                                AppCompatTextView instructionsText,
                                AppCompatTextView txtRankChange,
                                AppCompatTextView dateText,
                                ConstraintLayout typeLayout) {
        // ViewDataBinding receives the root and field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.incentiveText = incentiveText;
        this.quizImage = quizImage;
        this.progressBar = progressBar;
        this.aboutQuizText = aboutQuizText;
        this.rank = rank;
        this.rankChildLayout = rankChildLayout;
        this.attemptedLayout = attemptedLayout;
        this.scLayout = scLayout;
        this.score = score;
        this.scoreLayout = scoreLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtActive = txtActive;
        this.txtCongrates = txtCongrates;
        this.instructionsText = instructionsText;
        this.txtRankChange = txtRankChange;
        this.dateText = dateText;
        this.typeLayout = typeLayout;
    }

    /**
     * Because no parent is passed, the root's layout_ attributes from the XML produce no
     * LayoutParams here; the container it is later added to decides its size.
     */
    @NonNull
    public static QuizFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the root.
        return ViewDataBinding.<QuizFinishBinding>inflateInternal(inflater, R.layout.activity_quiz_finish, null, false, component);
    }
}
