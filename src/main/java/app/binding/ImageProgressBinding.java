/*
 * Holds final references to seven views of a layout with a title, a container, three image views,
 * a progress bar and an action text. A binding subclass supplies them through the protected
 * constructor, and no inflate factory is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends NoVariablesBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final AppCompatTextView actionText;

    protected ImageProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatTextView titleText, LinearLayout containerLayout,
                                   AppCompatImageView leftImage, AppCompatImageView rightImage,
                                   AppCompatImageView closeImage, ProgressBar loadingBar,
                                   AppCompatTextView actionText) {
        // leftImage, rightImage and closeImage are all AppCompatImageView, and titleText and
        // actionText are both AppCompatTextView, so only parameter order keeps them apart.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.closeImage = closeImage;
        this.loadingBar = loadingBar;
        this.actionText = actionText;
    }
}
