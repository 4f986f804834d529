/*
 * Shows a caller-supplied list of UploadRequest files without changing it. Each row decodes the
 * file at its local path into the thumbnail and captions it with the title. It reuses the
 * upload-slot row layout and hides the upload word on every row.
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

import java.util.List;

import uploadmodels.UploadRequest;

/** The files submitted with a task: each one's picture and title. */
public class SubmittedFilesAdapter extends RecyclerView.Adapter<SubmittedFilesAdapter.Holder> {
    /**
     * Kept by reference, so changes show only after the adapter is notified.
     */
    private final List<UploadRequest> files;

    public SubmittedFilesAdapter(List<UploadRequest> files) {
        this.files = files;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attached_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UploadRequest file = files.get(position);
        // No emptiness check is made here, and the thumbnail and name keep the layout's own
        // visibility.
        holder.upload.setVisibility(View.GONE);
        // The bitmap is decoded from the local path on every bind, including rebinds of the same
        // row.
        holder.thumbnail.setImageDrawable(new BitmapDrawable(holder.itemView.getResources(), file.getFilePath()));
        holder.name.setText(file.getTitle());
    }

    @Override
    public int getItemCount() {
        return files.size();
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
