/*
 * Exposes typed, final references to the views of the activity_quiz_start layout, plus static
 * factories that inflate that layout into a binding. A concrete subclass resolves each view and
 * passes it to the protected constructor. The constructor forwards localFieldCount to the
 * superclass and stores each view in parameter order. inflate(inflater) picks up the default
 * binding component and hands off to the deprecated overload, which calls the inherited
 * inflateInternal with no parent. After construction the fields stay fixed for the binding's
 * lifetime.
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
import androidx.databinding.ViewDataBinding;

/**
 * Compiled binding class for the quiz start screen.
 */
public abstract class ActivityQuizStartBinding extends NoVariablesBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout startLayout;
    @NonNull
    public final ConstraintLayout rulesLayout;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView questionCountText;
    @NonNull
    public final AppCompatTextView marksText;
    /**
     * The first of two ProgressBar fields. The constructor takes loadingBar before secondaryBar,
     * and exchanging those two arguments would still compile.
     */
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ConstraintLayout optionsLayout;
    @NonNull
    public final AppCompatTextView startLabel;
    @NonNull
    public final AppCompatTextView instructionText;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ProgressBar secondaryBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Declared as a plain TextView, unlike the AppCompatTextView fields around it, so code using
     * it sees only TextView methods.
     */
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final ConstraintLayout headingLayout;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ConstraintLayout actionLayout;
    /**
     * Typed as AppCompatTextView, not as a Button class, so anything set on it goes through the
     * TextView and View API.
     */
    @NonNull
    public final AppCompatTextView startButton;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView categoryText;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView footerHint;
    @NonNull
    public final AppCompatTextView footerNote;

    /**
     * Most parameters share the type AppCompatTextView or ConstraintLayout, so the compiler cannot
     * catch two of them passed in the wrong order. The assignments below mirror this parameter
     * list one for one, and any caller must keep its arguments in the same sequence. Adding,
     * removing or reordering a view means changing the fields, this signature and the assignments
     * together.
     */
    protected ActivityQuizStartBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatTextView titleText,
                                       ImageView iconImage,
                                       ConstraintLayout headerLayout,
                                       AppCompatTextView subtitleText,
                                       ConstraintLayout startLayout,
                                       ConstraintLayout rulesLayout,
                                       AppCompatTextView timerText,
                                       AppCompatTextView durationText,
                                       AppCompatTextView questionCountText,
                                       AppCompatTextView marksText,
                                       ProgressBar loadingBar,
                                       ConstraintLayout optionsLayout,
                                       AppCompatTextView startLabel,
                                       AppCompatTextView instructionText,
                                       AppCompatTextView infoText,
                                       AppCompatTextView noteText,
                                       ConstraintLayout bottomLayout,
                                       ProgressBar secondaryBar,
                                       ConstraintLayout contentLayout,
                                       TextView descriptionText,
                                       AppCompatTextView heading,
                                       ConstraintLayout headingLayout,
                                       AppCompatTextView footerText,
                                       ConstraintLayout actionLayout,
                                       AppCompatTextView startButton,
                                       AppCompatTextView levelText,
                                       AppCompatTextView categoryText,
                                       AppCompatTextView scoreText,
                                       AppCompatTextView rankText,
                                       AppCompatTextView statusText,
                                       AppCompatTextView footerHint,
                                       AppCompatTextView footerNote) {
        // localFieldCount is handed to the superclass as given, and the superclass is set up
        // before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.startLayout = startLayout;
        this.rulesLayout = rulesLayout;
        this.timerText = timerText;
        this.durationText = durationText;
        this.questionCountText = questionCountText;
        this.marksText = marksText;
        this.loadingBar = loadingBar;
        this.optionsLayout = optionsLayout;
        this.startLabel = startLabel;
        this.instructionText = instructionText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.bottomLayout = bottomLayout;
        this.secondaryBar = secondaryBar;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.heading = heading;
        this.headingLayout = headingLayout;
        this.footerText = footerText;
        this.actionLayout = actionLayout;
        this.startButton = startButton;
        this.levelText = levelText;
        this.categoryText = categoryText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.statusText = statusText;
        this.footerHint = footerHint;
        this.footerNote = footerNote;
    }

    @NonNull
    public static ActivityQuizStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the component registered through DataBindingUtil.setDefaultComponent, or null
        // if none was registered, and otherwise behaves like the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and passed straight through to inflateInternal along with
     * the layout resource. The overload carries the Deprecated mark, so new call sites should
     * prefer inflate(inflater).
     */
    @Deprecated
    @NonNull
    public static ActivityQuizStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root is returned unattached and the
        // caller must place binding.getRoot() itself. Without a parent, the root element's layout_
        // attributes produce no layout params at inflation.
        return inflateInternal(inflater, com.pk.connect.R.layout.activity_quiz_start, null, false, component);
    }
}
