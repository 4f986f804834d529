/*
 * Shows a list of questions in a RecyclerView where each row starts collapsed to one ellipsized
 * line and, when a reply is present, expands on tap to show it. onCreateViewHolder inflates a view
 * binding per row, and onBindViewHolder hands only the position to the holder, which reads the
 * item straight from the shared mediaList. The holder also writes is_clicked back into the list
 * items, so that list holds both the data and each row's expand state. bind resets that flag to
 * false every time a row is bound.
 */
package app.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pk.connect.R
import com.pk.connect.models.new_login.JSAnsweredData
import app.binding.ResponseSingleItemBinding

class AnsweredQuestionsAdapter(
    private val context: Context,
    private val mediaList: ArrayList<JSAnsweredData>
) : RecyclerView.Adapter<AnsweredQuestionsAdapter.AnsweredViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnsweredViewHolder {
        val binding = ResponseSingleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return AnsweredViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnsweredViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = mediaList.size

    inner class AnsweredViewHolder(private val binding: ResponseSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view property is first reset to the collapsed, dimmed state because holders are
         * recycled; without this a row could keep the expanded text or full alpha of an item bound
         * to it earlier.
         */
        fun bind(position: Int) {
            binding.bodyText.text = "प्र. ${mediaList[position]?.question}"
            binding.secondContainer.alpha = (0.4).toFloat()
            binding.bodyText.maxLines = 1
            binding.bodyText.ellipsize = TextUtils.TruncateAt.END
            binding.titleText.visibility = View.GONE
            binding.firstImage.setImageResource(R.drawable.ic_down_arrow_dropdown)
            // Rebinding always collapses the row, so the stored flag is set to match the collapsed
            // views set just above.
            mediaList[position]?.is_clicked = false

            // A reply counts as present only if is_read is non-null and reply is neither null nor
            // empty; otherwise the else branch keeps the row dimmed and not clickable.
            if (mediaList[position]?.response?.is_read != null &&
                mediaList[position]?.response?.reply != null &&
                mediaList[position]?.response?.reply != "") {

                binding.secondContainer.alpha = (1.0).toFloat()
                binding.titleText.text = "उ. ${mediaList[position]?.response?.reply}"

                // An is_read of "1" gets the plain outline and hides secondImage; any other
                // non-null value, such as "0", gets the yellow outline and shows it.
                if (mediaList[position]?.response?.is_read == "1") {
                    binding.secondContainer.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                    binding.secondImage.visibility = View.GONE
                } else {
                    binding.secondContainer.setBackgroundResource(R.drawable.background_stroke_eight_yrllow)
                    binding.secondImage.visibility = View.VISIBLE
                }

                // A tap toggles on is_clicked: false expands the row (all question lines, reply
                // visible, other arrow), and true collapses it back to one ellipsized line.
                binding.secondContainer.setOnClickListener {
                    if (mediaList[position]?.is_clicked == true) {
                        binding.titleText.visibility = View.GONE
                        binding.bodyText.maxLines = 1
                        binding.bodyText.ellipsize = TextUtils.TruncateAt.END
                        binding.firstImage.setImageResource(R.drawable.ic_down_arrow_dropdown)
                    } else {
                        binding.bodyText.maxLines = Integer.MAX_VALUE
                        binding.titleText.visibility = View.VISIBLE
                        binding.firstImage.setImageResource(R.drawable.ic_gray_arrow_drop_down)
                    }

                    // The flag flips after the views change; since bind leaves it false, the first
                    // tap expands the row and sets it to true.
                    mediaList[position]?.is_clicked = !mediaList[position]?.is_clicked!!
                }
            } else {
                binding.secondContainer.alpha = (0.4).toFloat()
                binding.titleText.visibility = View.GONE
                binding.secondContainer.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                // Removes any listener left on this recycled holder by an earlier row that had a
                // reply.
                binding.secondContainer.setOnClickListener(null)
            }
        }
    }
}
