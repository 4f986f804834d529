/*
 * Stores an icon, a progress bar, a RelativeLayout container and a label text of one layout as
 * final fields. A protected constructor assigns them once, after the binding component, root and
 * local-field count go to the superclass. No factory is declared here, so instances come from a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends NoVariablesBinding {

    @NonNull public final AppCompatImageView iconView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RelativeLayout containerLayout;
    @NonNull public final AppCompatTextView labelText;

    /**
     * Each view parameter has a distinct, unrelated type, so passing views in the wrong order
     * fails to compile.
     */
    protected ProgressItemBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  AppCompatImageView iconView,
                                  ProgressBar progressBar,
                                  RelativeLayout containerLayout,
                                  AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
