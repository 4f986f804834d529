/*
 * Lists comments with the author's avatar, text and like count, and lets a tap on the like icon
 * mark the comment liked. The tap updates both the row's views and the likes_count held in
 * mediaList. It then passes the whole list and the position to the optional CommentLikeListener,
 * so the caller can act on the change.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pk.connect.R
import com.pk.connect.models.new_login.CommentData
import com.squareup.picasso.Picasso
import app.binding.HomeCommentBinding
import app.comment.CommentLikeListener

class CommentsAdapter(
    private val context: Context,
    private val mediaList: ArrayList<CommentData>,
    private var commentDialogLikeClickListener: CommentLikeListener?
) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = HomeCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = mediaList.size

    inner class CommentViewHolder(private val binding: HomeCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The binding names differ from their content here: likeText shows the user name,
            // nameText the comment and replyText the like count.
            binding.likeText.text = mediaList[position]?.user_name
            binding.nameText.text = mediaList[position]?.comment
            binding.replyText.text = mediaList[position]?.likes_count

            // Only an is_liked of "1" shows the filled icon; any other value, null included, shows
            // the unliked one.
            if (mediaList[position]?.is_liked == "1") {
                binding.replyImage.setImageResource(R.drawable.ic_like_red_fill)
            } else {
                binding.replyImage.setImageResource(R.drawable.ic_unlike)
            }

            // The launcher icon is shown while the avatar loads and again if loading fails.
            Picasso.get()
                .load(mediaList[position]?.user_image)
                .fit().centerCrop().error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.profileImage)

            binding.replyImage.setOnClickListener {
                binding.replyImage.setImageResource(R.drawable.ic_like_red_fill)
                // The count is parsed as an integer and incremented, so "4" becomes "5"; a null
                // count leaves the text null, and a non-numeric one makes parseInt throw.
                binding.replyText.text = mediaList[position]?.likes_count?.let {
                    (Integer.parseInt(it) + 1).toString()
                }
                // The same increment is stored back in the list so a later rebind of this row
                // shows the new count.
                mediaList[position]?.likes_count = mediaList[position]?.likes_count
                    ?.let { (Integer.parseInt(it) + 1).toString() }
                // The listener is nullable; with none set, the change stays in the list and the
                // views.
                commentDialogLikeClickListener?.onLikeClick(mediaList, position)
            }
        }
    }
}
