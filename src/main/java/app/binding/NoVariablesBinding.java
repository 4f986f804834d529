package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Parent of the bindings in this package. Their layouts declare no variables and observe no
 * fields, so these two ViewDataBinding hooks answer the same for all of them; DialogOkBinding
 * overrides setVariable for its title and subtitle.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {
    protected NoVariablesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // As generated for a layout without variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
