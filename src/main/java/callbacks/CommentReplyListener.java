package callbacks;

import com.pk.connect.models.commentresponse.CommentModel;

/**
 * What dialogs.CommentOptionsDialog hands back: a reply (the top-level comment it goes under, the
 * comment it answers and its text), or the user's own comment to edit.
 */
public interface CommentReplyListener {
    void onReplySubmitted(String parentCommentId, String commentReplyId, String commentText);

    void onEditRequested(CommentModel commentModel);
}
