package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Holds the views of activity_sansathapak_question as public final fields, one for each id listed
 * in SansathapakQuestionBindingImpl.
 */
public abstract class SansathapakQuestionBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final ConstraintLayout constLayout;

    @NonNull
    public final AppCompatEditText questionEdit;

    @NonNull
    public final CardView imageCardLayout;

    @NonNull
    public final ImageView galleryImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final ImageView sourceImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final AppCompatTextView askText;

    /**
     * Arguments are positional. SansathapakQuestionBindingImpl passes slots of its bindings array
     * in exactly this order, so reordering or retyping a parameter here needs the same change
     * there, or construction fails with a ClassCastException.
     */
    protected SansathapakQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, AppCompatTextView submitButton, CardView cardLayout, ConstraintLayout constLayout, AppCompatEditText questionEdit, CardView imageCardLayout, ImageView galleryImage, ImageView imageView, ImageView cancelImage, ImageView sourceImage, ProgressBar progressBar, TextView firstText, TextView secondText, ConstraintLayout toolbarLayout, AppCompatTextView askText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.cardLayout = cardLayout;
        this.constLayout = constLayout;
        this.questionEdit = questionEdit;
        this.imageCardLayout = imageCardLayout;
        this.galleryImage = galleryImage;
        this.imageView = imageView;
        this.cancelImage = cancelImage;
        this.sourceImage = sourceImage;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbarLayout = toolbarLayout;
        this.askText = askText;
    }

    /**
     * Inflates with the default binding component, which may be null.
     */
    @NonNull
    public static SansathapakQuestionBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SansathapakQuestionBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent)
    {
        // The parent is null and attachToParent is false, so the returned root belongs to no view
        // group. The caller must attach it, for instance through setContentView.
        return inflateInternal(inflater, R.layout.activity_sansathapak_question, null, false, _bindingComponent);
    }
}
