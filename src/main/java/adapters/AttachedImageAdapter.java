/*
 * Keeps no list of its own. It reads AddExpensesActivity.attachedImages through the activity it
 * takes from the RecyclerView's context when it is attached. Each bind looks at the slot at its
 * position: the path alone decides whether the slot is empty, and the URL being set decides the
 * caption of a filled slot.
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
import com.pk.connect.activities.AddExpensesActivity;

import uploadmodels.UploadRequest;

/**
 * The image slots of the expense item being filled in (AddExpensesActivity.attachedImages). A
 * slot without a file offers the upload word, whose tap goes to the screen's click handler; a slot
 * with a file shows it, its name and whether it is stored yet.
 */
public class AttachedImageAdapter extends RecyclerView.Adapter<AttachedImageAdapter.Holder> {
    private AddExpensesActivity activity;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast requires the RecyclerView to sit in an AddExpensesActivity. Any other context
        // throws ClassCastException here.
        activity = (AddExpensesActivity) recyclerView.getContext();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attached_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UploadRequest image = activity.attachedImages.get(position);
        // A null or empty path means no file has been picked for this slot yet.
        boolean empty = image.getPath() == null || image.getPath().isEmpty();
        holder.upload.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Every row gets the activity as listener. In filled rows the upload view is GONE, so only
        // empty slots can deliver the tap.
        holder.upload.setOnClickListener(activity);
        holder.thumbnail.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.name.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // The thumbnail is decoded from the local file path on every bind, never from the
            // uploaded URL.
            holder.thumbnail.setImageDrawable(new BitmapDrawable(holder.itemView.getResources(), image.getPath()));
            // A null URL picks the uploading caption and any URL picks the uploaded one. Both
            // captions are formatted with the file name.
            holder.name.setText(activity.getString(image.getUrl() == null ? R.string.expense_image_uploading : R.string.expense_image_uploaded, image.getName()));
        }
    }

    @Override
    public int getItemCount() {
        // Stays zero until a RecyclerView attaches the adapter, so onBindViewHolder never runs
        // with a null activity.
        return activity == null ? 0 : activity.attachedImages.size();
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
