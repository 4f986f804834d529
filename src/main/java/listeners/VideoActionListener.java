package listeners;

import android.view.View;

import com.pk.connect.models.getspecialvideolisting.ResultItem;

/**
 * Told by adapters.VideoAdapter that a video row was tapped (play it) or its like button
 * (the button itself is handed on: its tag holds the local like state).
 */
public interface VideoActionListener {
    void onVideoClicked(int position, ResultItem videoEntry);

    void onLikeClicked(int position, ResultItem item, View view);
}
