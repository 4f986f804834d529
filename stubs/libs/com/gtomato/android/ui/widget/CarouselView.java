// Stand-in for the gtomato CarouselView (not served by Maven Central): a horizontal RecyclerView
// that snaps to one item, hands taps on items to an OnItemClickListener and lets a ViewTransformer shape the items by their distance from
// the centre.
package com.gtomato.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselView extends RecyclerView {

    public interface ViewTransformer {
        /** position: the item's distance from the centre in item widths (0 = centred). */
        void transform(View view, float position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position, int adapterPosition);
    }

    private ViewTransformer transformer;
    private OnItemClickListener onItemClickListener;
    private boolean infinite;
    private boolean clickToScroll = true;
    private int extraVisibleChilds;

    public CarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> onChildClicked(v));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public void setTransformer(ViewTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public void setExtraVisibleChilds(int extraVisibleChilds) {
        this.extraVisibleChilds = extraVisibleChilds;
        ((LinearLayoutManager) getLayoutManager()).setInitialPrefetchItemCount(extraVisibleChilds);
    }

    /** The library repeats the items endlessly when infinite; this stand-in keeps the flag and lists them once. */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    /** Whether a tap on an item that is not centred scrolls to it (the listener is told either way). */
    public void setClickToScroll(boolean clickToScroll) {
        this.clickToScroll = clickToScroll;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The layout position of the item nearest the centre. */
    public int getCurrentPosition() {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        if (first == NO_POSITION) {
            return 0;
        }
        int centre = getWidth() / 2, best = first, bestDistance = Integer.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            View child = lm.findViewByPosition(i);
            if (child == null) continue;
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** The centred item's position in the adapter (the same as getCurrentPosition unless infinite wraps). */
    public int getCurrentAdapterPosition() {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        int position = getCurrentPosition();
        return infinite && count > 0 ? position % count : position;
    }

    private void onChildClicked(View view) {
        int position = getChildLayoutPosition(view);
        if (position == NO_POSITION) return;
        if (clickToScroll && position != getCurrentPosition()) {
            smoothScrollToPosition(position);
        }
        if (onItemClickListener != null) {
            int count = getAdapter().getItemCount();
            onItemClickListener.onItemClick(getAdapter(), view, position, infinite && count > 0 ? position % count : position);
        }
    }

    private void applyTransformer() {
        if (transformer == null || getWidth() == 0) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            transformer.transform(child, ((child.getLeft() + child.getRight()) / 2f - centre) / width);
        }
    }
}
