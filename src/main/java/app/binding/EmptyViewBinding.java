/*
 * Binding type with no view fields of its own: its one constructor passes the binding component,
 * root and local-field count straight to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends NoVariablesBinding {

    protected EmptyViewBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
