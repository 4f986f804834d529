/*
 * Keeps no list of its own. It reads TaskDetailActivity.attachments through the activity it takes
 * from the RecyclerView's context when it is attached. Each bind treats a slot with no file path
 * as empty. A filled slot's caption combines its title with its progress value.
 */
package adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.activities.TaskDetailActivity;

import uploadmodels.UploadRequest;

/**
 * The proof file slots of the task detail's upload sheet (TaskDetailActivity.attachments). An
 * empty slot offers the upload word, whose tap goes to the screen's click handler; a filled one
 * shows its file, title and progress.
 */
public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.Holder> {
    private TaskDetailActivity activity;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast requires the RecyclerView to sit in a TaskDetailActivity. Any other context
        // throws ClassCastException here.
        activity = (TaskDetailActivity) recyclerView.getContext();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attached_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UploadRequest file = activity.attachments.get(position);
        // A null or empty file path means no file has been chosen for this slot yet.
        boolean empty = file.getFilePath() == null || file.getFilePath().isEmpty();
        holder.upload.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Every row gets the activity as listener. In filled rows the upload view is GONE, so only
        // empty slots can deliver the tap.
        holder.upload.setOnClickListener(activity);
        holder.thumbnail.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.name.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // The picture is decoded from the local file path on each bind.
            holder.thumbnail.setImageDrawable(new BitmapDrawable(holder.itemView.getResources(), file.getFilePath()));
            holder.name.setText(activity.getString(R.string.task_file_progress, file.getTitle(), file.getProgress()));
        }
    }

    @Override
    public int getItemCount() {
        // Stays zero until a RecyclerView attaches the adapter, so no bind reads a null activity.
        return activity == null ? 0 : activity.attachments.size();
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
