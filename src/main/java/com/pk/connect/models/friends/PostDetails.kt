/*
 * Holds one post record decoded by Gson, with each property bound to a JSON key through
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves that property null. Only the counters, isPostLiked and selfRespostStatus are var, so they
 * can be changed in place after decoding while the rest stay fixed.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all twenty properties, including the var ones,
 * so changing a counter changes equality and hash.
 */
data class PostDetails(

	@SerializedName("user_image_url")
	val userImageUrl: String? = null,

	@SerializedName("share_counts")
	var shareCounts: Int? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("media_url")
	val mediaUrl: String? = null,

	@SerializedName("content")
	val content: String? = null,

	@SerializedName("comment_counts")
	var commentCounts: Int? = null,

	@SerializedName("like_counts")
	var likeCounts: Int? = null,

	@SerializedName("is_post_liked")
	var isPostLiked: Int? = null,

	@SerializedName("post_id")
	val postId: Int? = null,

	@SerializedName("media_type")
	val mediaType: String? = null,

	@SerializedName("posted_user_id")
	val userId: Int? = null,

	@SerializedName("user_full_name")
	val userFullName: String? = null,

	@SerializedName("self_respost_status")
	var selfRespostStatus: Int? = null,

	@SerializedName("repost_counts")
	var repostCounts: Int? = null,

	@SerializedName("posted_user_full_name")
	val postedUserFullName: String? = null,

	@SerializedName("posted_user_image")
	val postedUserImage: String? = null,

	@SerializedName("reposted_by_full_name")
	val repostedByFullName: String? = null,

	@SerializedName("reposted_by_user_image")
	val repostedByUserImage: String? = null,

	@SerializedName("reposted_by_user_id")
	val repostedByUserId: String? = null,

	@SerializedName("repost_your_thoughts")
	val repostYourThoughts: String? = null

)
