/*
 * Shows vote page entries as image cards. Each bound row hides its title and loads
 * jsm_vote_page_img into the thumbnail with a placeholder and rounded corners. A tap starts
 * AddVoteActivity with the item's jsm_vote_page_type as the "vote_type" extra. The list and
 * Context are fixed at construction.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsItemBinding
import app.common.RoundedCornersTransform
import com.pk.connect.R
import com.pk.connect.activities.new_login.AddVoteActivity
import com.pk.connect.models.new_login.PKVotePageData
import com.squareup.picasso.Picasso
import java.util.ArrayList

class VotePageAdapter(
    private val context: Context,
    private val items: ArrayList<PKVotePageData>
) : RecyclerView.Adapter<VotePageAdapter.VotePageViewHolder>() {

    inner class VotePageViewHolder(private val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // NewsItemBinding is also used by the share list, where the title takes taps; here
            // only the image is shown.
            binding.titleText.visibility = View.GONE
            Picasso
                .get()
                .load(items[position]?.jsm_vote_page_img)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit()
                .transform(RoundedCornersTransform(16,0))
                .into(binding.thumbnailImage)

            // The click reads the item at the position captured during bind and starts the
            // activity from the adapter's Context.
            binding.rootLayout.setOnClickListener {
                val intent = Intent(context, AddVoteActivity::class.java)
                intent.putExtra("vote_type",items[position]?.jsm_vote_page_type)
                context.startActivity(intent)
            }
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VotePageViewHolder {
        val binding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VotePageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VotePageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
     return items.size
    }

}
