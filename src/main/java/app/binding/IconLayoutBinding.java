/*
 * Exposes a layout's icon image and a ConstraintLayout as final fields. A protected constructor
 * sets both once, after it forwards the binding component, root and local-field count to the
 * superclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBinding extends NoVariablesBinding {

    @NonNull public final AppCompatImageView iconView;
    @NonNull public final ConstraintLayout rootLayout;

    protected IconLayoutBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatImageView iconView,
                                ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
