/*
 * Holds live-stream fields as nullable strings, every one null by default, so an empty instance is
 * valid.
 */
package com.pk.connect.models.new_login

data class YoutubeLiveData(
    var isLive : String? = null,
    var total_live_users : String? = null,
    var youtubeVideoId : String? = null,
)
