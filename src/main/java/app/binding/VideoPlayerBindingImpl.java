/*
 * Concrete binding that nests a second binding. Its static tables declare that the view at slot 1
 * includes video_player_layout, whose own binding lands in slot 2 and is handed to the superclass
 * as PlayerViewBinding. The constructor registers that nested binding with setContainedBinding,
 * and the overrides keep both bindings in step. invalidateAll invalidates the nested one too,
 * executeBindings executes it after clearing this binding's flag, and hasPendingBindings is true
 * if either binding has pending work.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class VideoPlayerBindingImpl extends ZoomImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the mapBindings size below. setIncludes(1, ...) says the
        // FrameLayout at slot 1 holds an include of video_player_layout whose binding is stored at
        // slot 2, which is why no id maps to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[] {"video_player_layout"}
                , new int[] {2}
                , new int[] {com.pk.connect.R.layout.video_player_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.pb, 4);
          sViewsWithIds.put(R.id.scrv, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));


    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local-field count of 1, not 0 as the other bindings here do, reserving one
        // local-field slot in ViewDataBinding.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (PlayerViewBinding) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.pk.connect.customviews.ZoomView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ScrollView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.frameContainer.setTag(null);
        setContainedBinding(this.contentLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding runs in the same pass, so its pending changes are applied together
        // with this binding's.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff &0xffffffff ;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 where the other bindings here use 0x1. Any nonzero value keeps
            // hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x2 ;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
