/*
 * Pairs a mute flag with an ExoPlayerHelper; MasterExoPlayer.setMute reads it from a PlayerView
 * tag and updates both.
 */
package com.master.exoplayer

class MasterExoPlayerHelper {
    var muted: Boolean = false
    lateinit var player: ExoPlayerHelper
}
