/*
 * Holds direct references to the views of the activity_add_vote layout, so callers can reach them
 * without view lookups. It also offers static factories that inflate that layout into a binding.
 * inflate hands the library's default component to inflateWithComponent, which asks
 * ViewDataBinding.inflateInternal to inflate R.layout.activity_add_vote with no parent and casts
 * the result. The protected constructor passes the binding component, root and local-field count
 * to the superclass and then stores each view. Instances therefore come from a concrete subclass
 * that the data binding library picks for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Abstract, so the object returned by inflate is the library's concrete subclass for this layout;
 * all sixteen view fields are final and set once in the constructor.
 */
public abstract class AddVoteBinding extends NoVariablesBinding {

    @NonNull public final ImageView imageView;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final LinearLayout optionsLayout;
    @NonNull public final LinearLayout extraLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView statusText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final TextView questionText;
    @NonNull public final TextView answerOneText;
    @NonNull public final TextView answerTwoText;
    @NonNull public final TextView answerThreeText;
    @NonNull public final TextView answerFourText;
    @NonNull public final TextView answerFiveText;
    @NonNull public final CardView cardOne;
    @NonNull public final CardView cardTwo;

    /**
     * Each view argument goes to the field of the same name. Seven parameters are TextView and two
     * are CardView, so a caller that swaps two of them still compiles but binds the wrong view to
     * a field.
     */
    protected AddVoteBinding(Object _bindingComponent,
                             View _root,
                             int _localFieldCount,
                             ImageView imageView,
                             AppCompatTextView titleText,
                             NestedScrollView scrollView,
                             LinearLayout optionsLayout,
                             LinearLayout extraLayout,
                             ProgressBar progressBar,
                             TextView statusText,
                             ConstraintLayout contentLayout,
                             TextView questionText,
                             TextView answerOneText,
                             TextView answerTwoText,
                             TextView answerThreeText,
                             TextView answerFourText,
                             TextView answerFiveText,
                             CardView cardOne,
                             CardView cardTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.optionsLayout = optionsLayout;
        this.extraLayout = extraLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.questionText = questionText;
        this.answerOneText = answerOneText;
        this.answerTwoText = answerTwoText;
        this.answerThreeText = answerThreeText;
        this.answerFourText = answerFourText;
        this.answerFiveText = answerFiveText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
    }

    @NonNull
    public static AddVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so a component registered with
        // DataBindingUtil.setDefaultComponent reaches this binding without the caller passing it.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddVoteBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The null parent with attachToParent false leaves the returned root detached, so the
        // caller must add it to a window or container. The cast assumes that the binding
        // registered for this layout extends AddVoteBinding.
        return (AddVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_vote, null, false, _bindingComponent);
    }
}
