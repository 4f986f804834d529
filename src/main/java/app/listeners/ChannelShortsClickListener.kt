package app.listeners

import com.pk.connect.models.new_login.ShortsDetailData

/**
 * Told when a short in a channel's shorts row is tapped: the tapped item's adapter position and
 * its data.
 */
interface ChannelShortsClickListener {
    fun onChannelShortsClick(position: Int, data: ShortsDetailData?)
}
