// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider), which Maven Central
// does not serve. Written from this app's callers: only the members they use.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for {@link SliderView}: one page per position. The slider asks for the count, creates
 * holders with onCreateViewHolder and fills them with onBindViewHolder; notifyDataSetChanged makes
 * every slider showing this adapter rebind its current page.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** Holds the page view a slider shows for one position. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private final List<Runnable> observers = new ArrayList<>();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    void registerObserver(Runnable observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
