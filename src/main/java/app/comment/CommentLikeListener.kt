/*
 * Callback for a comment list to report a like tap by position.
 */
package app.comment

import com.pk.connect.models.new_login.CommentData
import java.util.ArrayList

interface CommentLikeListener {
    fun onLikeClick(items : ArrayList<CommentData>, position: Int)
}
