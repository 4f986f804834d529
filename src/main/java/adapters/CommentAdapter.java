/*
 * Renders an already ordered, flat list of comments. It does not sort or group; it only indents
 * rows whose parent id marks them as replies. Each bind sets the name, text, relative time,
 * avatar, like icon and delete visibility from the CommentModel at that position. Taps are wired
 * once per ViewHolder and read the comment at the holder's current position when tapped, not at
 * bind. They never change the list themselves; they hand the position and comment to
 * CommentActionListener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.models.commentresponse.CommentModel;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import callbacks.CommentActionListener;

/**
 * The news comments as one flat list: each top-level comment followed by its replies, which are
 * indented. A row's like icon, reply and delete (shown on the user's own comments only) go to the
 * screen through CommentActionListener.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private final Context context;
    private final List<CommentModel> comments;
    /**
     * Compared with each comment's user id to decide whether delete shows. A null value hides
     * delete on every row.
     */
    private final String userId;
    private final CommentActionListener listener;

    public CommentAdapter(Context context, List<CommentModel> comments, String userId, CommentActionListener listener) {
        this.context = context;
        this.comments = comments;
        this.userId = userId;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentModel comment = comments.get(position);
        // A comment is a reply only when its parent id is set and differs from "0". Both null and
        // "0" mean top level.
        boolean isReply = comment.getParentCommentId() != null && !"0".equals(comment.getParentCommentId());
        // Replies are inset by twice the _15sdp dimension. Top-level rows get zero, which also
        // resets the start padding a reused reply row would otherwise keep.
        int indent = isReply ? context.getResources().getDimensionPixelSize(R.dimen._15sdp) * 2 : 0;
        // Only the start padding changes. Top, end and bottom are read back from the view, so the
        // layout's own values stay.
        holder.itemView.setPaddingRelative(indent, holder.itemView.getPaddingTop(), holder.itemView.getPaddingEnd(),
                holder.itemView.getPaddingBottom());
        holder.name.setText(comment.getFull_name());
        holder.text.setText(comment.getUserComment());
        // A null timestamp shows an empty time and skips the formatter.
        holder.time.setText(comment.getSubmittedTimeStamp() == null ? "" : AppUtils.formatRelativeTime(context, comment.getSubmittedTimeStamp()));
        if (comment.getUserImage() != null && !comment.getUserImage().isEmpty()) {
            Picasso.get().load(comment.getUserImage()).placeholder(R.drawable.ic_vector_person_placeholder)
                    .error(R.drawable.ic_vector_person_placeholder).into(holder.userImage);
        } else {
            // Cancelling first stops an earlier Picasso load for this reused ImageView from
            // landing after the placeholder is set.
            Picasso.get().cancelRequest(holder.userImage);
            holder.userImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }
        // The icon follows isLiked at bind time. A tap does not change it here.
        holder.like.setImageResource(comment.isLiked() ? R.drawable.ic_vector_filled_heart : R.drawable.ic_new_like_up);
        // Delete shows only when userId is non-null and equals the comment's user id exactly.
        holder.delete.setVisibility(userId != null && userId.equals(comment.getUserId()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Non-static so its listeners can read the adapter's comments and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView userImage, like;
        final TextView name, time, text, reply, delete;

        ViewHolder(View view) {
            super(view);
            userImage = view.findViewById(R.id.iv_comment_user);
            name = view.findViewById(R.id.tv_comment_name);
            time = view.findViewById(R.id.tv_comment_time);
            text = view.findViewById(R.id.tv_comment_text);
            like = view.findViewById(R.id.iv_comment_like);
            reply = view.findViewById(R.id.tv_comment_reply);
            delete = view.findViewById(R.id.tv_comment_delete);
            // A tap asks for the opposite of the row's like state; no touch event comes with it.
            like.setOnClickListener(v -> listener.onLikeToggled(v, null, getBindingAdapterPosition(),
                    !comments.get(getBindingAdapterPosition()).isLiked(), like));
            // The reply view opens the screen's comment options for the tapped comment.
            reply.setOnClickListener(v -> listener.showCommentOptions(getBindingAdapterPosition(),
                    comments.get(getBindingAdapterPosition())));
            // Only the position and the comment id go to the listener. The adapter removes no row
            // itself.
            delete.setOnClickListener(v -> listener.onDeleteRequested(getBindingAdapterPosition(),
                    comments.get(getBindingAdapterPosition()).getCommentId()));
        }
    }
}
