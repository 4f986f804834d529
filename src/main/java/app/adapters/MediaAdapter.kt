/*
 * Shows each Media entry's url as an image in a RecyclerView list, one inflated slider item per
 * entry. onCreateViewHolder wraps a new binding in a holder, and onBindViewHolder passes the
 * position to that holder, which loads the entry through Picasso.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SliderImageSingleItemBinding
import com.pk.connect.R
import com.pk.connect.models.new_login.Media
import com.squareup.picasso.Picasso

class MediaAdapter(
    private val context: Context,
    private val imageUrls: ArrayList<Media>?,
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding =
            SliderImageSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // Requires a non-null list, because !! throws NullPointerException when the constructor
        // received null.
        return imageUrls!!.size
    }

    inner class MediaViewHolder(private val binding: SliderImageSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Picasso starts no request for a null url and only shows the placeholder. fit()
            // scales the image to the ImageView's measured size.
            Picasso.get()
                .load(imageUrls?.get(position)?.url)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit()
                .into(binding.imageView)
        }
    }
}
