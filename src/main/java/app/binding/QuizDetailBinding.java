/*
 * Holds final references to the twenty-eight views of the activity_quiz_detail layout and provides
 * static factories that inflate that layout into this binding type. inflate passes the library's
 * default component to inflateWithComponent. That method calls ViewDataBinding.inflateInternal
 * with no parent and attachToParent false, then casts the result. The protected constructor
 * forwards the binding component, root and local-field count to the superclass before assigning
 * each view. Only the concrete subclass that the library chooses for the layout creates instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pk.connect.utils.AspectRatioImageView;

public abstract class QuizDetailBinding extends NoVariablesBinding {

    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatButton actionButton;
    @NonNull public final AppCompatTextView captionText;
    @NonNull public final ConstraintLayout mediaLayout;
    @NonNull public final AspectRatioImageView previewImage;
    @NonNull public final AppCompatTextView badgeText;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ConstraintLayout questionLayout;
    @NonNull public final AppCompatTextView answerText;
    @NonNull public final ConstraintLayout voteLayout;
    @NonNull public final TextView bodyText;
    @NonNull public final AppCompatTextView footerText;
    @NonNull public final AppCompatTextView headerText;
    @NonNull public final AppCompatTextView labelText;
    @NonNull public final ConstraintLayout suggestLayout;
    @NonNull public final AppCompatTextView optionText;
    @NonNull public final AppCompatTextView optionTwoText;
    /**
     * The five voteText fields are all AppCompatTextView, like most text fields here, so they are
     * told apart only by name and constructor position.
     */
    @NonNull public final AppCompatTextView voteTextOne;
    @NonNull public final AppCompatTextView voteTextTwo;
    @NonNull public final AppCompatTextView voteTextThree;
    @NonNull public final AppCompatTextView voteTextFour;
    @NonNull public final AppCompatTextView voteTextFive;
    @NonNull public final ConstraintLayout bottomLayout;

    /**
     * Parameters follow the field declaration order. Fifteen are AppCompatTextView and seven are
     * ConstraintLayout, so a subclass that passes them in a different order still compiles but
     * binds the wrong view to a field.
     */
    protected QuizDetailBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatTextView titleText,
                                AppCompatTextView subtitleText,
                                AppBarLayout appBar,
                                ConstraintLayout rootLayout,
                                ImageView imageView,
                                ConstraintLayout contentLayout,
                                AppCompatButton actionButton,
                                AppCompatTextView captionText,
                                ConstraintLayout mediaLayout,
                                AspectRatioImageView previewImage,
                                AppCompatTextView badgeText,
                                ProgressBar progressBar,
                                ConstraintLayout questionLayout,
                                AppCompatTextView answerText,
                                ConstraintLayout voteLayout,
                                TextView bodyText,
                                AppCompatTextView footerText,
                                AppCompatTextView headerText,
                                AppCompatTextView labelText,
                                ConstraintLayout suggestLayout,
                                AppCompatTextView optionText,
                                AppCompatTextView optionTwoText,
                                AppCompatTextView voteTextOne,
                                AppCompatTextView voteTextTwo,
                                AppCompatTextView voteTextThree,
                                AppCompatTextView voteTextFour,
                                AppCompatTextView voteTextFive,
                                ConstraintLayout bottomLayout
    ) {
        // The superclass receives the component, root and local-field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.mediaLayout = mediaLayout;
        this.previewImage = previewImage;
        this.badgeText = badgeText;
        this.progressBar = progressBar;
        this.questionLayout = questionLayout;
        this.answerText = answerText;
        this.voteLayout = voteLayout;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.labelText = labelText;
        this.suggestLayout = suggestLayout;
        this.optionText = optionText;
        this.optionTwoText = optionTwoText;
        this.voteTextOne = voteTextOne;
        this.voteTextTwo = voteTextTwo;
        this.voteTextThree = voteTextThree;
        this.voteTextFour = voteTextFour;
        this.voteTextFive = voteTextFive;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public static QuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns null until a default component has been
        // set, so adapters supplied through a component apply only after that is configured.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The root is inflated without a parent, so it gets no container layout params until the
        // caller attaches it. The cast throws ClassCastException if the layout's registered
        // binding does not extend QuizDetailBinding.
        return (QuizDetailBinding)ViewDataBinding.inflateInternal(inflater, com.pk.connect.R.layout.activity_quiz_detail, null, false, _bindingComponent);
    }
}
