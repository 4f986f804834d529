/*
 * Builds the news detail binding from an inflated layout_news_detail_content tree. The public
 * constructor has mapBindings walk the tree once into an 18-slot array, and the private
 * constructor casts each slot to its view type and passes it to the parent. The layout declares no
 * variables, so mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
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
 * Binds R.layout.layout_news_detail_content; the news item's title, date, media, actions and text inside activity_news_detail.
 */
public class NewsDetailContentBindingImpl extends NewsDetailContentBinding {

    /**
     * Null because no binding layouts are included here, so mapBindings treats every child as a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings[] index the private constructor reads; for
        // example, R.id.carousel_view goes to slot 3, which is cast to CarouselView.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.carousel_view, 3);
        sViewsWithIds.put(R.id.media_frame, 4);
        sViewsWithIds.put(R.id.news_image, 5);
        sViewsWithIds.put(R.id.video_layout, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.video_controls, 8);
        sViewsWithIds.put(R.id.fullscreen_button, 9);
        sViewsWithIds.put(R.id.like_icon, 10);
        sViewsWithIds.put(R.id.like_count_text, 11);
        sViewsWithIds.put(R.id.img_comment, 12);
        sViewsWithIds.put(R.id.comment_count_text, 13);
        sViewsWithIds.put(R.id.img_share, 14);
        sViewsWithIds.put(R.id.iv_bookmark, 15);
        sViewsWithIds.put(R.id.detailimg_download, 16);
        sViewsWithIds.put(R.id.description_text, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root at index 0 plus the 17 ids mapped above in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }

    /**
     * A slot whose id does not occur in the tree stays null, and a view of the wrong type throws
     * ClassCastException at its cast.
     */
    private NewsDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.gtomato.android.ui.widget.CarouselView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it instead of
        // building another one.
        setRootTag(root);
        // Sets the flag and schedules a binding pass; with no variables, that pass only clears the
        // flag again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass changes no view and only resets the
            // flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules the pass rather than running it now, so the flag stays at 1
        // until executeBindings runs.
        requestRebind();
    }
}
