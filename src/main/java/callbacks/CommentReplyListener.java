package callbacks;

/**
 * A reply written in dialogs.CommentOptionsDialog: the top-level comment it goes under, the comment
 * it answers and its text.
 */
public interface CommentReplyListener {
    void onReplySubmitted(String parentCommentId, String commentReplyId, String commentText);
}
