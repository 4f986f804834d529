/*
 * Keeps final references to the two choices of logout_pop_up, a CardView for no and a LinearLayout
 * for yes, set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of logout_pop_up: the "no" card and the "yes" button.
 */
public abstract class LogoutDialogBinding extends NoVariablesBinding {

    @NonNull public final CardView cvYIPLogoutNo;
    @NonNull public final LinearLayout cvYIPLogoutYes;

    /**
     * The no card is passed before the yes layout; a subclass casting its mapped slots must keep
     * that order.
     */
    protected LogoutDialogBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  CardView cvYIPLogoutNo,
                                  LinearLayout cvYIPLogoutYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvYIPLogoutNo = cvYIPLogoutNo;
        this.cvYIPLogoutYes = cvYIPLogoutYes;
    }
}
