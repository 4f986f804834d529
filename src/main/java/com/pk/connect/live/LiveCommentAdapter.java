/*
 * Shows live comments in a RecyclerView. addComment appends a comment unless an equal one is
 * already listed and notifies the one inserted row, while clear empties the list. Binding fills
 * the name, the text, and either a circular Picasso avatar or a placeholder.
 */
package com.pk.connect.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.squareup.picasso.Picasso;

import app.binding.ItemLiveCommentBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.CircleTransform;

public class LiveCommentAdapter extends RecyclerView.Adapter<LiveCommentAdapter.LiveCommentViewHolder> {
    private LayoutInflater inflater;
    /**
     * Owned by the adapter and changed only by addComment and clear, each of which notifies the
     * RecyclerView after the change.
     */
    private List<CommentModel> comments = new ArrayList<>();

    public LiveCommentAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveCommentViewHolder holder, int position) {
        CommentModel comment = comments.get(position);
        holder.binding.userNameText.setText(comment.name);
        holder.binding.commentText.setText(comment.message);
        // Holders are recycled, so the branch with no picture cancels any earlier Picasso load
        // into this ImageView before setting the placeholder. Without that, a late image from
        // another comment could land here.
        if (comment.profilePic != null && !comment.profilePic.isEmpty()) {
            Picasso.get().load(comment.profilePic)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform())
                    .error(R.drawable.ic_vector_person_placeholder)
                    .placeholder(R.drawable.ic_vector_person_placeholder)
                    .into(holder.binding.userImage);
        } else {
            Picasso.get().cancelRequest(holder.binding.userImage);
            holder.binding.userImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }

    }

    @NonNull
    @Override
    public LiveCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveCommentViewHolder(ItemLiveCommentBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public void addComment(CommentModel comment) {
        // contains uses CommentModel.equals, so a comment is skipped only when all six fields are
        // equal; the check scans the whole list.
        if (!comments.contains(comment)) {
            comments.add(comment);
            // The new item sits at the last index; for example, a size of 3 after adding means
            // position 2.
            notifyItemInserted(comments.size() - 1);
        }
    }

    protected class LiveCommentViewHolder extends RecyclerView.ViewHolder {
        private ItemLiveCommentBinding binding;

        public LiveCommentViewHolder(@NonNull ItemLiveCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void clear() {
        comments.clear();
        // A full refresh, since every row is removed at once.
        notifyDataSetChanged();
    }
}
