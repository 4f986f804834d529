package stories;

import android.view.View;

/**
 * One page of a story run by StoryPlayer: the view shown and how long it stays, in seconds.
 */
public class StoryItem {
    private final View view;
    private int duration;

    public StoryItem(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    public View getView() {
        return view;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
