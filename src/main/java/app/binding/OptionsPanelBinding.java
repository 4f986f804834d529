/*
 * Holds final references to nine views of a panel of three rows, two labels, three dividers and a
 * footer, which a binding subclass fills through the protected constructor; no inflate factory is
 * declared here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsPanelBinding extends NoVariablesBinding {
    @NonNull
    public final LinearLayoutCompat rowOne;

    @NonNull
    public final LinearLayoutCompat rowTwo;

    @NonNull
    public final LinearLayoutCompat rowThree;

    /**
     * Declared as plain View, so any view type in the layout fits; the same holds for dividerOne
     * and dividerTwo.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final LinearLayoutCompat footerLayout;

    protected OptionsPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo,
                                  LinearLayoutCompat rowThree, View divider, TextView labelOne,
                                  TextView labelTwo, View dividerOne, View dividerTwo,
                                  LinearLayoutCompat footerLayout) {
        // Four LinearLayoutCompat and three View parameters share types, so a misordered call
        // compiles and assigns the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.footerLayout = footerLayout;
    }
}
