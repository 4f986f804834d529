/*
 * Concrete binding for a layout with a CardView root and six identified views, handed to
 * NewsMediaItemBinding. mapBindings fills a seven-slot array, and the private constructor casts
 * each slot into the superclass's argument order. It then clears the root's tag, records this
 * binding on the root and schedules a pass. No variables are bound, so each pass only resets
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public class NewsItemBinding2 extends NewsMediaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six IDs fill slots 1 to 6 beside the root in slot 0, hence the count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsLayout, 1);
        sViewsWithIds.put(R.id.imgNews, 2);
        sViewsWithIds.put(R.id.NewsTitle, 3);
        sViewsWithIds.put(R.id.NewsItem, 4);
        sViewsWithIds.put(R.id.newsTime, 5);
        sViewsWithIds.put(R.id.ShareBtn, 6);
    }

    // views
    @NonNull
    private final CardView rootLayout14;
    private long mDirtyFlags = -1L;

    public NewsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // For example, slot 4 (R.id.NewsItem) is passed first and slot 2 (R.id.imgNews) is passed
        // as the AspectRatioImageView. Four AppCompatTextView parameters share a type, so their
        // order is checked only at runtime by what they display.
        super(bindingComponent, view, 0
                , (AppCompatTextView) objects[4]
                , (AppCompatTextView) objects[3]
                , (AppCompatTextView) objects[6]
                , (AspectRatioImageView) objects[2]
                , (ConstraintLayout) objects[1]
                , (AppCompatTextView) objects[5]
        );
        // The root must be a CardView in the layout, or this cast throws during construction.
        this.rootLayout14 = (CardView) objects[0];
        this.rootLayout14.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
