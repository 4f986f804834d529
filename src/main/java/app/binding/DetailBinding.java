/*
 * Abstract binding that keeps final references to six TextViews and two plain Views. The protected
 * constructor assigns each of them once after passing the component, root and local field count to
 * the superclass. With no inflate factory, instances come only from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends NoVariablesBinding {

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final View footerDivider;

    /**
     * Six parameters share the TextView type, so a subclass that swaps two of them still compiles
     * but binds the wrong views.
     */
    protected DetailBinding(Object component, View root, int localFieldCount,
            TextView labelOne, TextView labelTwo, View divider, TextView valueOne,
            TextView valueTwo, TextView valueThree, TextView valueFour, View footerDivider) {
        super(component, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.divider = divider;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.footerDivider = footerDivider;
    }
}
