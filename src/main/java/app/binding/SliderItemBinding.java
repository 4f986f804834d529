/*
 * Holds final references to eight views, among them a SliderView from the autoimageslider library,
 * a progress bar, and question, answer and expand texts. A binding subclass supplies them through
 * the protected constructor, and no inflate factory is declared.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class SliderItemBinding extends NoVariablesBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SliderView imageSlid;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout sliderLayout;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final AppCompatImageView expandImage;

    protected SliderItemBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatTextView titleText, SliderView imageSlid,
                                ProgressBar progressBar, ConstraintLayout sliderLayout,
                                TextView questionText, TextView answerText, TextView expandText,
                                AppCompatImageView expandImage) {
        // questionText, answerText and expandText share the TextView type, so only their position
        // in the call decides which view each field holds.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageSlid = imageSlid;
        this.progressBar = progressBar;
        this.sliderLayout = sliderLayout;
        this.questionText = questionText;
        this.answerText = answerText;
        this.expandText = expandText;
        this.expandImage = expandImage;
    }
}
