/*
 * Frame layout that pairs a PlayerView with an ImageView shown whenever the player view is
 * removed. It also passes mute state to the player helper stored in the PlayerView's tag.
 */
package com.master.exoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView

class MasterExoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var playerView: PlayerView? = null
    var imageView: ImageView? = null
    var url: String? = ""
    var listener: ExoPlayerHelper.Listener? = null
    private var muted = true

    override fun removeView(view: View?) {
        super.removeView(view)
        if (view is PlayerView) {
            playerView = null
            imageView?.visibility = VISIBLE
            // A zero duration restores full opacity at once, undoing any fade applied while the
            // player was showing.
            imageView?.animate()?.setDuration(0)?.alpha(1f)
        }
    }

    fun setMute(value: Boolean) {
        muted = value
        // Only a MasterExoPlayerHelper tag is updated; with no player view or some other tag, just
        // the local flag changes.
        playerView?.tag?.let {
            if (it is MasterExoPlayerHelper) {
                it.muted = value

                if (value)
                    it.player.mute()
                else
                    it.player.unmute()
            }
        }
    }

    companion object {
    }

}
