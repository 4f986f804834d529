package stories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of StoryItems in a container: the current item's view fills it, with one progress
 * bar per item along the top. Each item runs for its duration and then the next one is shown; after
 * the last one the callback's done() is called. A tap on the left third goes back one item (or
 * restarts the first), a tap elsewhere skips to the next.
 */
public class StoryPlayer {
    private static final long TICK_MS = 50;
    private static final int MAX = 1000;

    private final List<StoryItem> items;
    private final StoryCallback callback;
    private final FrameLayout itemHolder;
    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current = -1;
    private long elapsedMs;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            elapsedMs += TICK_MS;
            long total = Math.max(1, items.get(current).getDuration() * 1000L);
            bars.get(current).setProgress((int) Math.min(MAX, elapsedMs * MAX / total));
            if (elapsedMs >= total) next();
            else handler.postDelayed(this, TICK_MS);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public StoryPlayer(Context context, List<StoryItem> items, ViewGroup container, StoryCallback callback, int progressDrawable) {
        this.items = items;
        this.callback = callback;
        FrameLayout root = new FrameLayout(context);
        itemHolder = new FrameLayout(context);
        root.addView(itemHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout barRow = new LinearLayout(context);
        barRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < items.size(); i++) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            bar.setProgressDrawable(ContextCompat.getDrawable(context, progressDrawable).mutate());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(4, 8, 4, 0);
            barRow.addView(bar, lp);
            bars.add(bar);
        }
        root.addView(barRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && current >= 0) {
                if (event.getX() < v.getWidth() / 3f) show(Math.max(current - 1, 0));
                else next();
            }
            return true;
        });
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void start() {
        show(0);
    }

    /**
     * Halts the current item; with keepProgress its elapsed time is kept for resume(), otherwise
     * it starts again from 0.
     */
    public void pause(boolean keepProgress) {
        running = false;
        handler.removeCallbacks(tick);
        if (!keepProgress && current >= 0) {
            elapsedMs = 0;
            bars.get(current).setProgress(0);
        }
    }

    public void resume() {
        if (current < 0 || running || current >= items.size()) return;
        running = true;
        handler.postDelayed(tick, TICK_MS);
    }

    /**
     * Halts the current item and clears its progress; resume() runs it again from the start.
     */
    public void stop() {
        pause(false);
    }

    /**
     * Sets the real length of a video item once it is known; the current item then runs from the
     * start with that length.
     */
    public void setVideoDuration(int position, int seconds) {
        items.get(position).setDuration(seconds);
        if (position == current) {
            pause(false);
            resume();
        }
    }

    private void next() {
        if (current < items.size() - 1) {
            show(current + 1);
        } else {
            pause(true);
            bars.get(current).setProgress(MAX);
            callback.done();
        }
    }

    private void show(int index) {
        pause(false);
        current = index;
        for (int i = 0; i < bars.size(); i++) bars.get(i).setProgress(i < index ? MAX : 0);
        View view = items.get(index).getView();
        itemHolder.removeAllViews();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        itemHolder.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        resume();
        callback.onNextCalled(view, this, index);
    }
}
