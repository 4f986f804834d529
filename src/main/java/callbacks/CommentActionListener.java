package callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pk.connect.models.commentresponse.CommentModel;

/**
 * What a row of adapters.CommentAdapter asks its screen to do; position is the row's index in the
 * flat list (replies follow their parent).
 */
public interface CommentActionListener {
    /** The delete icon of the user's own comment. */
    void onDeleteRequested(int position, String commentId);

    /** The row's options (reply). */
    void showCommentOptions(int position, CommentModel commentModel);

    /** The like icon: isLiked is the state the tap asks for. */
    void onLikeToggled(View v, MotionEvent event, int position, boolean isLiked, ImageView imageView);
}
