/*
 * Holds final references to four CheckBox views, handed in once by a subclass constructor. No
 * inflate method is declared here, so an instance exists only as a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of leaderboard_filter: four filter checkboxes.
 */
public abstract class CheckBoxGroupBinding extends NoVariablesBinding {

    @NonNull public final CheckBox checkbox1;
    @NonNull public final CheckBox checkbox2;
    @NonNull public final CheckBox checkbox3;
    @NonNull public final CheckBox checkbox4;

    /**
     * The boxes are stored in argument order, so the subclass must pass them as checkbox1 to
     * checkbox4 for each field to point at its own view.
     */
    protected CheckBoxGroupBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   CheckBox checkbox1,
                                   CheckBox checkbox2,
                                   CheckBox checkbox3,
                                   CheckBox checkbox4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.checkbox4 = checkbox4;
    }
}
