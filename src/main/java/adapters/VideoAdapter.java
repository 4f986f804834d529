/*
 * Lists the caller's ResultItem videos, kept by reference, and treats a null list as empty. Each
 * bind sets the title, the like count, a Glide thumbnail and the like button's state from that
 * item. Taps never change the list here: thumbnail and title send a play event and the like button
 * sends a like event, each through VideoActionListener with the holder's position at tap time and
 * the video captured at bind.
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

import com.bumptech.glide.Glide;
import com.pk.connect.R;
import com.pk.connect.models.getspecialvideolisting.ResultItem;

import java.util.List;

import listeners.VideoActionListener;

/**
 * The leader's special videos (ConnectMessageFromLeaderActivity): thumbnail and title play the
 * video, the like button is handed to the listener. The button's tag is "yes" while the video can
 * still be liked and "no" once it is, as the screen flips it on each tap.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    private final List<ResultItem> videos;
    private final Context context;
    private final VideoActionListener listener;

    public VideoAdapter(List<ResultItem> videos, Context context, VideoActionListener listener) {
        this.videos = videos;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_special_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ResultItem video = videos.get(position);
        holder.title.setText(video.getTitle());
        // The like count is put into the special_video_likes string as returned by the item.
        holder.likeCount.setText(context.getString(R.string.special_video_likes, video.getLikeCount()));
        // Glide shows the placeholder while the thumbnail loads.
        Glide.with(context).load(video.getThumbnail()).placeholder(R.drawable.placeholder_upload_thumb).into(holder.thumbnail);
        // Only the string "1" counts as liked. Null or any other value leaves the video likeable.
        boolean liked = "1".equals(video.getIsLiked());
        // The tag is set again on every bind, so a reused holder never keeps another video's tag.
        holder.like.setTag(liked ? "no" : "yes");
        // The heart goes on the view's background, not its image source.
        holder.like.setBackgroundResource(liked ? R.drawable.ic_vector_filled_heart : R.drawable.ic_new_like_up);
        // One listener is shared by thumbnail and title, so both send the same play event.
        View.OnClickListener play = v -> listener.onVideoClicked(holder.getAdapterPosition(), video);
        holder.thumbnail.setOnClickListener(play);
        holder.title.setOnClickListener(play);
        // The like view itself is passed on, so the listener can reach its tag and background.
        holder.like.setOnClickListener(v -> listener.onLikeClicked(holder.getAdapterPosition(), video, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind then reads it.
        return videos == null ? 0 : videos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail, like;
        final TextView title, likeCount;

        Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_video_thumbnail);
            title = view.findViewById(R.id.tv_video_title);
            likeCount = view.findViewById(R.id.tv_like_count);
            like = view.findViewById(R.id.iv_like);
        }
    }
}
