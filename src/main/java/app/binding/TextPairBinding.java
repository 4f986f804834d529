/*
 * Holds two AppCompatTextView fields for a concrete binding to fill, and passes the binding
 * component, root and field count on to NoVariablesBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_help: two text rows.
 */
public abstract class TextPairBinding extends NoVariablesBinding {

    @NonNull public final AppCompatTextView facebook;
    @NonNull public final AppCompatTextView twitter;

    /**
     * Views are stored in the order given, facebook first. A subclass that swaps them still
     * compiles, but each view ends up in the other's field.
     */
    protected TextPairBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              AppCompatTextView facebook,
                              AppCompatTextView twitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebook = facebook;
        this.twitter = twitter;
    }
}
