/*
 * Keeps typed references to five views of a card row: the root layout, the card, a thumbnail image
 * and two text views. The protected constructor forwards the binding component, root and
 * local-field count to the superclass and stores each view once. No inflate factory is declared
 * here, so instances come from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends NoVariablesBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final CardView cardView;
    @NonNull public final ImageView thumbView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    /**
     * titleText and subtitleText share the TextView type, so only their position in this call
     * decides which view each field receives.
     */
    protected CardItemBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              ConstraintLayout rootLayout,
                              CardView cardView,
                              ImageView thumbView,
                              TextView titleText,
                              TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.thumbView = thumbView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
