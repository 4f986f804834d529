/*
 * Holds one icon image view and three text views of a layout as final fields. The protected
 * constructor sets them once, after forwarding the binding component, root and local-field count
 * to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourViewBinding extends NoVariablesBinding {

    @NonNull public final AppCompatImageView iconView;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView actionText;

    /**
     * The three text parameters are all AppCompatTextView, so their order alone decides which view
     * becomes titleText, subtitleText or actionText.
     */
    protected FourViewBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              AppCompatImageView iconView,
                              AppCompatTextView titleText,
                              AppCompatTextView subtitleText,
                              AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
