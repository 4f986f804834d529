/*
 * Shows a caller-supplied list of media items, kept by reference, so later changes to it appear
 * only after the adapter is notified. Each bind picks one URL per item. Picasso loads that URL,
 * and the placeholder covers both loading and failure.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.models.home.MediaResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The pictures of a news item's media set in the carousel: an image shows itself, a video its
 * thumbnail.
 */
public class CarouselImageAdapter extends RecyclerView.Adapter<CarouselImageAdapter.ViewHolder> {
    private final Context context;
    private final List<MediaResponse> media;

    public CarouselImageAdapter(Context context, List<MediaResponse> media) {
        this.context = context;
        this.media = media;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_carousel_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaResponse item = media.get(position);
        // Type "1" loads the media URL itself. Any other type, including null, loads the thumbnail
        // URL.
        String url = "1".equals(item.getMediaType()) ? item.getMediaUrl() : item.getMediaThumb();
        // A null, empty or blank URL such as " " skips Picasso entirely and sets the placeholder
        // directly.
        if (url != null && !url.trim().isEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder).into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.empty_image_placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            // The root of item_carousel_image must be the ImageView itself, or this cast throws.
            image = (ImageView) view;
        }
    }
}
