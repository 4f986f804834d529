/*
 * Builds the action dialog for one comment. The header shows the commenter's name. The send button
 * checks the typed text and reports a reply to the listener, and the edit button returns the whole
 * comment for editing; each action calls the listener before the dialog closes. The edit button is
 * shown only when the signed-in user wrote the comment.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pk.connect.R;
import com.pk.connect.models.commentresponse.CommentModel;
import com.pk.connect.utils.AppUtils;

import app.common.PrefsManager;
import callbacks.CommentReplyListener;

/**
 * Options for one news comment: a reply to it, or an edit when it is the user's own. A reply to a
 * reply goes under the same top-level comment; an empty reply is refused.
 */
public class CommentOptionsDialog extends Dialog {
    private final CommentModel comment;
    private final CommentReplyListener listener;

    public CommentOptionsDialog(Context context, CommentModel comment, CommentReplyListener listener) {
        super(context);
        this.comment = comment;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_options);
        ((TextView) findViewById(R.id.tv_reply_to)).setText(comment.getFull_name());
        EditText reply = findViewById(R.id.et_reply);
        Button send = findViewById(R.id.btn_reply);
        send.setOnClickListener(v -> {
            // The text is trimmed first, so text made only of spaces counts as empty and the
            // dialog stays open after the toast.
            String text = reply.getText().toString().trim();
            if (text.isEmpty()) {
                AppUtils.showToast(getContext(), getContext().getString(R.string.comment_text_validation));
                return;
            }
            // A parent id that is null or "0" marks a top-level comment. Example: replying to
            // comment 42, whose parent is "7", sends ("7", "42", text); replying to top-level
            // comment 42 sends ("42", "42", text).
            boolean isReply = comment.getParentCommentId() != null && !"0".equals(comment.getParentCommentId());
            String parentCommentId = isReply ? comment.getParentCommentId() : comment.getCommentId();
            listener.onReplySubmitted(parentCommentId, comment.getCommentId(), text);
            dismiss();
        });
        Button edit = findViewById(R.id.btn_edit);
        // The button is hidden when no user id is stored, and also when the stored id differs from
        // the comment's owner.
        String userId = PrefsManager.getInstance().getString(getContext(), PrefsManager.KEY_USER_ID);
        edit.setVisibility(userId != null && userId.equals(comment.getUserId()) ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(v -> {
            listener.onEditRequested(comment);
            dismiss();
        });
    }
}
