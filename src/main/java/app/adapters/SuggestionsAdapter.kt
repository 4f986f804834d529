/*
 * Shows suggestion texts in a RecyclerView, one row for each entry of mediaList, which is fixed
 * when the adapter is built. Rows reuse a layout that also holds an image; every bind hides that
 * image and puts the entry's suggestion into the body text.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResponseSingleItemBinding
import com.pk.connect.models.new_login.JSSuggestedData
import java.util.ArrayList

class SuggestionsAdapter(
    private val context: Context,
    private val mediaList: ArrayList<JSSuggestedData>,
) : RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = ResponseSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(position)

    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    inner class SuggestionViewHolder(private val binding: ResponseSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The image is hidden on every bind, so no row shows the image slot, including
            // recycled rows.
            binding.firstImage.visibility = View.GONE
            binding.bodyText.text = mediaList[position]?.suggestion
        }
    }

}
