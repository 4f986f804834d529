/*
 * Keeps final references to the two views of supporter_popup, an AppCompatImageView named image
 * and an ImageView cross, set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of supporter_popup: the banner image and the close cross.
 */
public abstract class ImagePreviewBinding extends NoVariablesBinding {

    @NonNull public final AppCompatImageView image;
    @NonNull public final ImageView imgCross;

    /**
     * The image is passed before the cross; a subclass casting its mapped slots has to follow that
     * order.
     */
    protected ImagePreviewBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  AppCompatImageView image,
                                  ImageView imgCross) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgCross = imgCross;
    }
}
