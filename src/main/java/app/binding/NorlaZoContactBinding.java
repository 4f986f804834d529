/*
 * Holds typed references to the views of the contact layout: a toolbar row with a back button, a
 * scrolling body with two texts, a question field, an image card, gallery and source images, an
 * ask label, a submit text view and a progress bar. The inflate methods inflate
 * activity_youth_club_contact with no parent and return the binding. The constructor stores the
 * views that NorlaZoContactBindingImpl extracts, and the public final fields are never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class NorlaZoContactBinding extends NoVariablesBinding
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
    public final ImageView sourceImage;

    @NonNull
    public final NestedScrollView nestedLayout;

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
     * Positional, like every binding constructor here. NorlaZoContactBindingImpl maps array
     * slots to these parameters in this exact order, so a reordered or retyped parameter makes
     * construction throw ClassCastException.
     */
    protected NorlaZoContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, AppCompatTextView submitButton, CardView cardLayout, ConstraintLayout constLayout, AppCompatEditText questionEdit, CardView imageCardLayout, ImageView galleryImage, ImageView sourceImage, NestedScrollView nestedLayout, ProgressBar progressBar, TextView firstText, TextView secondText, ConstraintLayout toolbarLayout, AppCompatTextView askText)
    {
        // The int passed up is the number of observed local fields; NorlaZoContactBindingImpl
        // passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.cardLayout = cardLayout;
        this.constLayout = constLayout;
        this.questionEdit = questionEdit;
        this.imageCardLayout = imageCardLayout;
        this.galleryImage = galleryImage;
        this.sourceImage = sourceImage;
        this.nestedLayout = nestedLayout;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbarLayout = toolbarLayout;
        this.askText = askText;
    }

    @NonNull
    public static NorlaZoContactBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Passes DataBindingUtil's default component on; inflateWith is marked deprecated, so
        // callers should use this overload.
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NorlaZoContactBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent)
    {
        // The parent is null and attachToParent is false, so the root comes back detached and no
        // parent's layout params are applied; the caller must attach the binding's root itself.
        return inflateInternal(inflater, R.layout.activity_youth_club_contact, null, false, _bindingComponent);
    }
}
