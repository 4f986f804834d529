package app.listeners

import com.pk.connect.models.new_login.ShortsDetailData

/**
 * Tap on a short in a channel's shorts row (ChannelShortsAdapter); the host opens the reels.
 */
interface ChannelShortsClickListener {
    fun onShortClick(shortId: Int, data: ShortsDetailData?)
}
