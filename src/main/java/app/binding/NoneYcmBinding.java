/*
 * Stores typed references to a layout's views: an outer and an inner constraint layout, three text
 * views, and a text view used as a button. NoneYcmBindingImpl finds them and passes them in, and
 * the fields never change after the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoneYcmBinding extends NoVariablesBinding
{
    @NonNull
    public final AppCompatTextView noneButton;

    @NonNull
    public final ConstraintLayout noneYcmLayout;

    @NonNull
    public final ConstraintLayout noneYcmMainLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Parameters are positional. NoneYcmBindingImpl passes bindings[6] as noneButton and
     * bindings[1] as noneYcmMainLayout, so reordering them here breaks that mapping.
     */
    protected NoneYcmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView noneButton, ConstraintLayout noneYcmLayout, ConstraintLayout noneYcmMainLayout, TextView firstText, TextView secondText, TextView thirdText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.noneButton = noneButton;
        this.noneYcmLayout = noneYcmLayout;
        this.noneYcmMainLayout = noneYcmMainLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
