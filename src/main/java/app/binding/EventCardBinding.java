/*
 * Keeps final references to the two views of dialog_event, an AppCompatImageView for the event
 * picture and an ImageView cross, set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_event: the event image and the close cross.
 */
public abstract class EventCardBinding extends NoVariablesBinding {

    @NonNull public final AppCompatImageView eventImage;
    @NonNull public final ImageView imgCross;

    /**
     * The image comes before the cross in the argument list; a subclass casting its mapped slots
     * must keep that order.
     */
    protected EventCardBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               AppCompatImageView eventImage,
                               ImageView imgCross) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventImage = eventImage;
        this.imgCross = imgCross;
    }
}
