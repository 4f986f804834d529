/*
 * Maps a channel profile response through Gson, combining channel details, a subscription flag and
 * that channel's list of shorts.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * desc and subscribers are typed Any, so Gson fills them with whatever JSON type arrives, such as
 * a String, Double or map.
 */
data class RESULTProfile(

	@field:SerializedName("channel_id")
	val channelId: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("desc")
	val desc: Any? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("subscribers")
	val subscribers: Any? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("is_subscribed")
	val isSubscribed: Boolean? = null,

	@field:SerializedName("shorts")
	val shorts: List<ShortsItem2?>? = null
)
