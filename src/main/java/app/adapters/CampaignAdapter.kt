/*
 * Lists campaigns by title and opens WebViewActivity for the tapped one, passing its url and title
 * as extras along with a From value of "Campaign". A null list is treated as empty through
 * getItemCount.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pk.connect.activities.new_login.WebViewActivity
import com.pk.connect.models.new_login.Campaign
import app.binding.YouthCampaignItemBinding

class CampaignAdapter(
    private val context: Context,
    private val images: ArrayList<Campaign>?
) : RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val binding = YouthCampaignItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CampaignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * A null images list gives zero rows, so bind is never called against it.
     */
    override fun getItemCount(): Int = images?.size ?: 0

    inner class CampaignViewHolder(private val binding: YouthCampaignItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.primaryText.text = images?.get(position)?.title
            // The extra keys URL_EXTRA, TITLE_EXTRA and From have to match the names
            // WebViewActivity reads, so renaming them here breaks that screen.
            binding.containerLayout.setOnClickListener {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL_EXTRA", images?.get(position)?.url)
                intent.putExtra("TITLE_EXTRA", images?.get(position)?.title)
                intent.putExtra("From", "Campaign")
                context.startActivity(intent)
            }
        }
    }
}
