/*
 * Shows a channel's shorts as thumbnail cards and reports taps to a ChannelShortsClickListener
 * with the row position and its item. Each holder looks up its views once in its init block with
 * findViewById. bind then loads the thumbnail through Picasso, sets the title and attaches the
 * click handler to the profile area.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pk.connect.R
import com.pk.connect.models.new_login.ShortsDetailData
import com.squareup.picasso.Picasso
import app.listeners.ChannelShortsClickListener

class ChannelShortsAdapter(
    private val context: Context,
    private val channelShortsList: List<ShortsDetailData>,
    private val channelShortsClickListener: ChannelShortsClickListener
) : RecyclerView.Adapter<ChannelShortsAdapter.ShortsViewHolder>() {

    override fun onBindViewHolder(holder: ShortsViewHolder, position: Int) {
        holder.bind(channelShortsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_home_shorts_listing,
                    parent, false)

        return ShortsViewHolder(view, channelShortsClickListener)
    }

    override fun getItemCount(): Int {
        return channelShortsList.size
    }

    inner class ShortsViewHolder(itemView: View, private val channelShortsClickListener: ChannelShortsClickListener)
        : RecyclerView.ViewHolder(itemView) {

        private var thumbnail: ImageView? = null
        private var viewCount: TextView? = null
        private var profileLayout: ConstraintLayout? = null
        private lateinit var shortsTitle: TextView
        private lateinit var thumbCard: CardView

        /**
         * bindViews runs when the holder is constructed, before any bind call, so the lateinit
         * fields are set by the time bind reads shortsTitle.
         */
        init {
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            thumbnail = view.findViewById(R.id.ivShortsThumbnail)
            viewCount = view.findViewById(R.id.tvShortsViewCount)
            profileLayout = view.findViewById(R.id.clChannelShortsProfile)
            shortsTitle = view.findViewById(R.id.tvShortsTitle)
            thumbCard = view.findViewById(R.id.ivShortsThumb)
        }

        fun bind(resultItem: ShortsDetailData) {
            Log.d("activitycalled", "HomeShortsAdapter onBind")
            // Picasso loads the image asynchronously and places it into the thumbnail view when it
            // arrives.
            Picasso.get()
                .load(resultItem.video_thumb.toString())
                .into(thumbnail)

            shortsTitle.text = resultItem.short_title

            // Only profileLayout takes clicks, and the !! means the inflated layout must contain
            // clChannelShortsProfile or bind throws.
            profileLayout!!.setOnClickListener { v -> onShortsClick(resultItem, v) }
        }

        /**
         * bindingAdapterPosition is read at click time, so it reflects where the row is now even
         * if items moved after binding; it can be NO_POSITION while an adapter update is pending.
         */
        private fun onShortsClick(resultItem: ShortsDetailData, view: View) {
            channelShortsClickListener.onShortClick(
               this.bindingAdapterPosition, resultItem
            )
        }

    }
}
