/*
 * Declares a callback receiving a position and a loaded story list.
 */
package norlazo

import com.pk.connect.models.new_login.Story

interface StoriesCallback {
    fun onStoriesLoaded(position:Int, stories:ArrayList<Story>)
}
