/*
 * Shows news and media posts, each with a thumbnail, a relative posting time, a title, a shortened
 * HTML description ending in a bold "...See More", a share action and a row tap. The Context and
 * item list are fixed at construction. onBindViewHolder calls the holder's bind to fill the views
 * and then attaches the row tap, which opens the post's url. getTimeAgo turns created_date into a
 * count of days, hours, minutes or seconds. Both share and open log a FirebaseAnalytics event
 * before acting.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Typeface.BOLD
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsMediaItemBinding
import app.common.RoundedCornersTransform
import app.ui.common.ViewIds
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.models.NewMediaItem
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class NewsMediaAdapter(
    private val context: Context,
    private val items: ArrayList<NewMediaItem>
) : RecyclerView.Adapter<NewsMediaAdapter.NewsMediaViewHolder>() {

    inner class NewsMediaViewHolder(private val binding: NewsMediaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {


            // An attachment_type of "1" takes the image from video_thumb; any other value,
            // including null, loads attachment. Both paths use the same placeholder, error image
            // and RoundedCornersTransform(8, 0).
            if (items[position]?.attachment_type == "1") {
                Picasso
                    .get()
                    .load(items[position]?.video_thumb)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .fit()
                    .transform(RoundedCornersTransform(8, 0))
                    .into(binding.newsImage)
            } else {
                Picasso
                    .get()
                    .load(items[position]?.attachment)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .fit()
                    .transform(RoundedCornersTransform(8, 0))
                    .into(binding.newsImage)
            }

            binding.descriptionText.text = getTimeAgo(items[position]?.created_date)
            binding.dateText.text= items[position]?.title
            // A null description becomes an empty string, so such a post shows only the bold
            // suffix.
            val htmlText = Html.fromHtml(items[position]?.description ?: "")
            try {
                // Longer text is cut to its first 80 characters before the 11-character "...See
                // More" is appended. For example, 120 characters become 80 + 11 = 91, and the bold
                // span runs from 80 to 91, which is exactly the suffix. Shorter text keeps every
                // character and gets the same suffix.
                if (htmlText.length > 80) {
                    val descriptionText = htmlText.subSequence(0, 80)
                        .toString() + "...See More"

                    val spannableString = SpannableStringBuilder(descriptionText)
                    spannableString.setSpan(
                        StyleSpan(BOLD), descriptionText.length - 11,
                        descriptionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.titleText.text = spannableString
                } else {
                    val descriptionText = "$htmlText...See More"
                    val spannableString = SpannableStringBuilder(descriptionText)
                    spannableString.setSpan(
                        StyleSpan(BOLD), descriptionText.length - 11,
                        descriptionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.titleText.text = spannableString
                }
            } catch (ex: Exception) {
                val descriptionText = "$htmlText...See More"
                val spannableString = SpannableStringBuilder(descriptionText)
                spannableString.setSpan(
                    StyleSpan(BOLD), descriptionText.length - 11,
                    descriptionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.titleText.text = spannableString
            }

            // The share listener is set or cleared on every bind because holders are recycled.
            // Without the else branch, a row with no url would keep the share action of a
            // previously bound row.
            if (items[position]?.url != null && items[position]?.url != "") {
                binding.shareText.setOnClickListener {
                    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    firebaseAnalytics.logEvent("share_news_media", null)
                    AppUtils.shareYourText(context, items[position]?.url, "", "Click to read full story")
                }
            } else {
                binding.shareText.setOnClickListener(null)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsMediaViewHolder {
        val binding = NewsMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsMediaViewHolder(binding)
    }

    private fun getTimeAgo(
        submittedTimestamp: String?
    ): String {
        // Null or empty timestamps give an empty string. A value that doesn't match the pattern
        // makes parse throw here.
        if (submittedTimestamp == null || submittedTimestamp == "") return ""
        // The timestamp is read in the default time zone and compared with the current time. Each
        // unit is the integer division of the one before it.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date = dateFormat.parse(submittedTimestamp)
        val now = Date()
        val diff = now.time - date!!.time
        val diffSeconds = diff / 1000
        val diffMinutes = diffSeconds / 60
        val diffHours = diffMinutes / 60
        val diffDays = diffHours / 24
        // The largest unit that reaches 1 wins. A post 2 h 30 min old gives 9000 seconds, 150
        // minutes, 2 hours and 0 days, so the result is "2" followed by the hours_ago string.
        return if (diffDays >= 1) {
            "$diffDays ${context.getString(
                R.string.days_ago
            )}"
        } else if (diffHours >= 1) {
            "$diffHours ${context.getString(
                R.string.hours_ago
            )}"
        } else if (diffMinutes >= 1) {
            "$diffMinutes ${context.getString(
                R.string.minutes_ago
            )}"
        } else {
            "$diffSeconds ${context.getString(
                R.string.seconds_ago
            )}"
        }
    }

    override fun onBindViewHolder(holder: NewsMediaViewHolder, position: Int) {
        holder.bind(position)
        // The row tap is attached after bind and finds its layout by ViewIds.newsMediaLayout. The
        // captured position decides which item's url is opened.
        holder.itemView.findViewById<ConstraintLayout>(ViewIds.newsMediaLayout).setOnClickListener {
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent("clicks_news_media", null)

            if (items[position]?.url != null) {
                var uri = Uri.parse(items[position]?.url)
                // Links without a scheme are opened as http
                if (items[position]?.url?.startsWith("http://") == false && items[position]?.url?.startsWith(
                        "https://"
                    ) == false) {
                    uri = Uri.parse("http://$uri")
                }
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
