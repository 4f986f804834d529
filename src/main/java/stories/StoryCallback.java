package stories;

import android.view.View;

/**
 * Events of a StoryPlayer, on the main thread.
 */
public interface StoryCallback {
    /** The last item has run to its end. */
    void done();

    /** Item index (its view) has just been shown, at start, after the previous one or on a tap. */
    void onNextCalled(View view, StoryPlayer player, int index);
}
