/*
 * Holds channel subscription fields: is_subscribed is a nullable Int and the other four are
 * nullable strings, all null by default.
 */
package com.pk.connect.models.new_login

data class YoutubeSubscribe(
    var yc_id : String? = null,
    var channel_id : String? = null,
    var image : String? = null,
    var subscriber_count : String? = null,
    var is_subscribed : Int? = null,
)
