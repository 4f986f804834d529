/*
 * Gives typed access to the question layout's views: a toolbar row with a back image, two texts,
 * an editable question field, an attachment card, four image views, a submit text view and a
 * progress bar. The static inflate methods inflate activity_sansathapak_question with no parent
 * and return the binding. The constructor stores the views SansathapakQuestionBindingImpl passes
 * in, and the public final fields never change afterwards.
 */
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

public abstract class SansathapakQuestionBinding extends NoVariablesBinding
{
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatTextView btnSubmit;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final ConstraintLayout constLayout;

    @NonNull
    public final AppCompatEditText etQuestion;

    @NonNull
    public final CardView layoutAttachment;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivViewImage;

    @NonNull
    public final ImageView ivRemoveImage;

    @NonNull
    public final ImageView ivAttachment;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final AppCompatTextView askText;

    /**
     * Arguments are positional. SansathapakQuestionBindingImpl passes slot 9 as ivAddImage, 13 as
     * ivViewImage, 12 as ivRemoveImage and 11 as ivAttachment, so swapping two ImageView
     * parameters still compiles but binds the wrong views.
     */
    protected SansathapakQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, AppCompatTextView btnSubmit, CardView cardLayout, ConstraintLayout constLayout, AppCompatEditText etQuestion, CardView layoutAttachment, ImageView ivAddImage, ImageView ivViewImage, ImageView ivRemoveImage, ImageView ivAttachment, ProgressBar progressBar, TextView firstText, TextView tvHint, ConstraintLayout toolbarLayout, AppCompatTextView askText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnSubmit = btnSubmit;
        this.cardLayout = cardLayout;
        this.constLayout = constLayout;
        this.etQuestion = etQuestion;
        this.layoutAttachment = layoutAttachment;
        this.ivAddImage = ivAddImage;
        this.ivViewImage = ivViewImage;
        this.ivRemoveImage = ivRemoveImage;
        this.ivAttachment = ivAttachment;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.tvHint = tvHint;
        this.toolbarLayout = toolbarLayout;
        this.askText = askText;
    }

    @NonNull
    public static SansathapakQuestionBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Supplies DataBindingUtil's default component, so callers of this overload need none.
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SansathapakQuestionBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent)
    {
        // A null parent and a false attachToParent leave the returned root detached; adding it to
        // the screen is the caller's job.
        return inflateInternal(inflater, R.layout.activity_sansathapak_question, null, false, _bindingComponent);
    }
}
