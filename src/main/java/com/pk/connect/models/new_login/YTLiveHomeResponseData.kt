/*
 * Holds a frame string, a live flag kept as a string, a live user count and a video id, each
 * defaulting to null.
 */
package com.pk.connect.models.new_login

data class YTLiveHomeResponseData(
    var frame:String? = null,
    var isLive:String? = null,
    var total_live_users:Int? = null,
    var youtubeVideoId:String? = null
)
