/*
 * Resolves the gallery item's views by id into a bindings array and keeps a single dirty flag for
 * rebinding. The public constructor runs mapBindings with the static id table, and the private one
 * casts each slot, passes the views up and marks the binding dirty. executeBindings only clears
 * the flag, so a rebind writes nothing to the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Binds R.layout.simple_image_view_gallery; one picture of the exclusive news gallery with its share and download buttons.
 */
public class GalleryItemBindingImpl extends GalleryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_image, 1);
        sViewsWithIds.put(R.id.gallery_share, 2);
        sViewsWithIds.put(R.id.gallery_download, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings reports work even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public GalleryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root at slot 0 plus the three ids mapped to slots 1, 2 and 3; a smaller
        // array would have no room for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private GalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
