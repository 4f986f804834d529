/*
 * Works in two modes, and every method checks whether media is non-null to pick one. With media,
 * it is a read-only gallery over the caller's list, loaded through Picasso. Without media, it
 * reads TaskActivity.mediaList through the activity captured on attach, with upload slots like the
 * other slot adapters. Both modes share one row layout and Holder, and each hides the views it
 * does not use.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.activities.TaskActivity;
import com.pk.connect.models.tasksresponse.MediaResponse;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import uploadmodels.UploadRequest;

/**
 * Built with no arguments: the proof file slots of the task screen's upload sheet
 * (TaskActivity.mediaList); an empty slot offers the upload word, whose tap goes to the screen's
 * click handler, a filled one shows its file, name and progress. Built with a task's media: one
 * picture a row (the thumbnail of a video), opened full screen on a tap.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {
    /**
     * Set only in upload mode, and stays null in gallery mode.
     */
    private TaskActivity activity;
    private Context context;
    private List<MediaResponse> media;

    public MediaAdapter() {
    }

    /**
     * Gallery mode: the context is used to open a tapped item, and the list is kept by reference.
     */
    public MediaAdapter(Context context, List<MediaResponse> media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only upload mode casts the context. Gallery mode therefore works in any screen, while
        // upload mode requires a TaskActivity.
        if (media == null) activity = (TaskActivity) recyclerView.getContext();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attached_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (media != null) {
            MediaResponse item = media.get(position);
            holder.upload.setVisibility(View.GONE);
            holder.name.setVisibility(View.GONE);
            // Type "1" loads the media URL, and any other type loads the thumbnail URL.
            Picasso.get().load("1".equals(item.getMediaType()) ? item.getMediaUrl() : item.getMediaThumb())
                    .placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(holder.thumbnail);
            // The tap hands the item captured at bind to AppUtils.openMedia with this adapter's
            // context.
            holder.itemView.setOnClickListener(v -> AppUtils.openMedia(context, item, ""));
            // Gallery rows stop here and never read mediaList.
            return;
        }
        UploadRequest file = activity.mediaList.get(position);
        // Upload mode: a slot stays empty while its file path is null or empty.
        boolean empty = file.getFilePath() == null || file.getFilePath().isEmpty();
        holder.upload.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Only empty slots show the upload view, so only they can pass the tap to the activity.
        holder.upload.setOnClickListener(activity);
        holder.thumbnail.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.name.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            holder.thumbnail.setImageDrawable(new BitmapDrawable(holder.itemView.getResources(), file.getFilePath()));
            // The caption uses the file's name, where AttachmentsAdapter uses its title, with the
            // same progress string.
            holder.name.setText(activity.getString(R.string.task_file_progress, file.getName(), file.getProgress()));
        }
    }

    @Override
    public int getItemCount() {
        // Gallery mode counts the given list. Upload mode reports zero until attached, so no bind
        // reads a null activity.
        if (media != null) return media.size();
        return activity == null ? 0 : activity.mediaList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name, upload;

        Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_thumbnail);
            name = view.findViewById(R.id.tv_file_name);
            upload = view.findViewById(R.id.tv_file_upload);
        }
    }
}
