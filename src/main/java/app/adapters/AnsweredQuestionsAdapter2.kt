package app.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResponseSingleItemBinding
import com.pk.connect.R
import com.pk.connect.activities.new_login.ReadStatusListener
import com.pk.connect.models.new_login.JSAnsweredData
import java.util.ArrayList

/**
 * Lists answered questions. Each row shows the question on one line and, once a non-empty reply
 * exists, the reply with a read/unread marker.
 */
class AnsweredQuestionsAdapter2(
    private val context: Context,
    private val mediaList: ArrayList<JSAnsweredData>,
    private val readStatusListener: ReadStatusListener,
) : RecyclerView.Adapter<AnsweredQuestionsAdapter2.AnsweredViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnsweredViewHolder {
        val binding =
            ResponseSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnsweredViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnsweredViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    inner class AnsweredViewHolder(private val binding: ResponseSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.bodyText.text = "प्र. ${mediaList[position]?.question}"
            // Recycled rows keep state from earlier rows, so every bind starts dimmed and
            // collapsed. The branches below override this only when a reply exists.
            binding.secondContainer.alpha = 0.4f
            binding.bodyText.maxLines = 1
            binding.bodyText.ellipsize = TextUtils.TruncateAt.END
            binding.titleText.visibility = View.GONE
            binding.firstImage.setImageResource(R.drawable.ic_down_arrow_dropdown)
            mediaList[position]?.is_clicked = false

                // A null is_read is treated the same as having no reply: the row stays dimmed and
                // the reply hidden.
                if (mediaList[position]?.response?.is_read != null) {
                    if (mediaList[position]?.response?.reply != null && mediaList[position]?.response?.reply != "") {
                        binding.secondContainer.alpha = 1f
                        binding.titleText.text =
                            "उ. ${mediaList[position]?.response?.reply}"
                        // "1" marks the reply as read, giving a plain border and no marker. Any
                        // other non-null value counts as unread.
                        if (mediaList[position]?.response?.is_read == "1") {
                            binding.secondContainer.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                            binding.secondImage.visibility = View.GONE
                        } else {
                            // Unread rows report their question id on every bind, so the listener
                            // can get the same id again when the row scrolls back into view.
                            mediaList[position]?.jsm_question_id?.let {
                                readStatusListener.status(
                                    it
                                )
                            }
                            binding.secondContainer.setBackgroundResource(R.drawable.background_stroke_eight_yrllow)
                            binding.secondImage.visibility = View.VISIBLE
                        }
                        // Tapping toggles between collapsed (one line, reply hidden) and expanded
                        // (all lines, reply shown). is_clicked holds the state being left and is
                        // flipped after the views change.
                        binding.secondContainer.setOnClickListener { v ->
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
                            mediaList[position]?.let {
                                it.is_clicked = !mediaList[position]?.is_clicked!!
                            }
                        }

                    } else {
                        binding.secondContainer.alpha = 0.4f
                        binding.titleText.visibility = View.GONE
                        binding.secondContainer.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                        binding.secondContainer.setOnClickListener(null)
                    }
                } else {
                    binding.secondContainer.alpha = 0.4f
                    binding.titleText.visibility = View.GONE
                    binding.secondContainer.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                    binding.secondContainer.setOnClickListener(null)
                }
        }
    }

}
