/*
 * Holds typed references to two views of a layout, an editable text field and a label.
 * EditQuestionBindingImpl finds both views and passes them to the constructor, and the fields
 * never change after that.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditQuestionBinding extends NoVariablesBinding
{
    @NonNull
    public final AppCompatEditText secondEdit;

    @NonNull
    public final TextView questionText;

    protected EditQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText secondEdit, TextView questionText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondEdit = secondEdit;
        this.questionText = questionText;
    }
}
