// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider), which Maven Central
// does not serve. Written from this app's callers: only the members they use.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Shows one page of a {@link SliderViewAdapter} at a time. A horizontal swipe moves to the next
 * (swipe left) or previous (swipe right) page, wrapping at both ends; with auto-cycle on, the next
 * page comes every 3 seconds while the view is attached. Two holders are created and reused: the
 * page on screen and the one that replaces it.
 */
public class SliderView extends FrameLayout {

    private static final long CYCLE_DELAY_MS = 3000;
    private static final long FADE_MS = 400;

    private SliderViewAdapter<?> adapter;
    private SliderAnimations animation;
    private boolean autoCycle;
    private int position;
    private SliderViewAdapter.ViewHolder shown;
    private SliderViewAdapter.ViewHolder spare;
    private final Runnable dataObserver = this::refresh;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showPage(position + 1);
            if (autoCycle) postDelayed(this, CYCLE_DELAY_MS);
        }
    };
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the adapter and shows its first page. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(dataObserver);
        this.adapter = adapter;
        removeAllViews();
        shown = null;
        spare = null;
        position = 0;
        if (adapter != null) adapter.registerObserver(dataObserver);
        refresh();
        restartCycle();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.animation = animation;
    }

    /** Position of the page on screen. */
    public int getCurrentPagePosition() {
        return position;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        restartCycle();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private SliderViewAdapter.ViewHolder bind(SliderViewAdapter.ViewHolder holder, int page) {
        SliderViewAdapter raw = adapter;
        if (holder == null) {
            holder = raw.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        raw.onBindViewHolder(holder, page);
        return holder;
    }

    /** Rebinds the page on screen after the data changed (or hides everything when empty). */
    private void refresh() {
        int count = count();
        if (count == 0) {
            removeAllViews();
            shown = null;
            spare = null;
            position = 0;
            return;
        }
        position = Math.min(position, count - 1);
        shown = bind(shown, position);
        shown.itemView.setVisibility(VISIBLE);
        shown.itemView.setAlpha(1f);
        shown.itemView.bringToFront();
    }

    private void showPage(int target) {
        int count = count();
        if (count < 2 || shown == null) return;
        int next = ((target % count) + count) % count;
        SliderViewAdapter.ViewHolder old = shown;
        spare = bind(spare, next);
        shown = spare;
        spare = old;
        position = next;
        final View in = shown.itemView;
        final View out = old.itemView;
        in.animate().cancel();
        out.animate().cancel();
        in.setVisibility(VISIBLE);
        in.bringToFront();
        if (animation == SliderAnimations.FADETRANSFORMATION) {
            in.setAlpha(0f);
            in.animate().alpha(1f).setDuration(FADE_MS).withEndAction(() -> out.setVisibility(INVISIBLE));
        } else {
            in.setAlpha(1f);
            out.setVisibility(INVISIBLE);
        }
    }

    private void restartCycle() {
        removeCallbacks(cycle);
        if (autoCycle && isAttachedToWindow()) postDelayed(cycle, CYCLE_DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** Takes the touch stream from the page once the finger moves sideways past the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    showPage(dx < 0 ? position + 1 : position - 1);
                    restartCycle();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
