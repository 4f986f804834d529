/*
 * Fills ActivityVideoRecordBinding by mapping the activity_video_record tree into eleven slots,
 * the root plus ten ids, and casting each slot for the parent constructor. The layout has no
 * variables. Its single dirty flag is raised by invalidateAll, which also requests a rebind, and
 * lowered by executeBindings. hasPendingBindings reports the flag's state, and every access is
 * synchronized on this instance.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Fills ActivityVideoRecordBinding from the activity_video_record layout.
 */
public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.controls_record, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.ivRecord, 5);
        sViewsWithIds.put(R.id.controls_preview, 6);
        sViewsWithIds.put(R.id.tvRetake, 7);
        sViewsWithIds.put(R.id.tvUseVideo, 8);
        sViewsWithIds.put(R.id.imgShare, 9);
        sViewsWithIds.put(R.id.imgDownload, 10);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: index 0 for the root and 1 to 10 for the ids above. For example,
        // R.id.ivRecord is slot 5, so bindings[5] becomes ivRecord.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so execution only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a scheduled executeBindings has not run yet.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock; requestRebind then schedules the pass outside it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to its field's type. If the layout holds a different view type at that
        // id, construction throws ClassCastException.
        super(bindingComponent, view, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Called after the root's tag is cleared. It stores this binding on the root so the
        // library can find it from the view.
        setRootTag(view);
        // Triggers the first binding pass, which clears the initial flag.
        invalidateAll();
    }
}
