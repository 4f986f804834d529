/*
 * Keeps final references to three views of item_layout_profile_shorts_listing: the item's
 * ConstraintLayout, its thumbnail ImageView and a view-count TextView. A subclass constructor sets
 * them once. No inflate method is declared here, so instances exist only as a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_layout_profile_shorts_listing: the item layout, its thumbnail and view count.
 */
public abstract class ImageTextBinding extends NoVariablesBinding {

    @NonNull public final ConstraintLayout shortsProfileLayout;
    @NonNull public final ImageView ivShortsThumbnail;
    @NonNull public final TextView tvShortsViewCount;

    /**
     * Views are stored in argument order, layout, thumbnail, count; a subclass must pass them in
     * that sequence.
     */
    protected ImageTextBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               ConstraintLayout shortsProfileLayout,
                               ImageView ivShortsThumbnail,
                               TextView tvShortsViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shortsProfileLayout = shortsProfileLayout;
        this.ivShortsThumbnail = ivShortsThumbnail;
        this.tvShortsViewCount = tvShortsViewCount;
    }
}
