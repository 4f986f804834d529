/*
 * Holds one post from a trending feed as Gson maps it from JSON, with each property bound to the
 * snake_case key named in its @SerializedName annotation.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key stays null; likeCounts,
 * isPostLiked and selfRespostStatus are var and can change on an existing instance, with
 * isPostLiked held as an Int.
 */
data class PostsItemTrend(

	@SerializedName("post_by_user_id")
	val postByUserId: Int? = null,

	@SerializedName("post_by_user_full_name")
	val postByUserFullName: String? = null,

	@SerializedName("share_counts")
	val shareCounts: Int? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("post_by_user_image")
	val postByUserImage: String? = null,

	@SerializedName("media_url")
	val mediaUrl: String? = null,

	@SerializedName("content")
	val content: String? = null,

	@SerializedName("comment_counts")
	val commentCounts: Int? = null,

	@SerializedName("like_counts")
	var likeCounts: Int? = null,

	@SerializedName("is_post_liked")
	var isPostLiked: Int? = null,

	@SerializedName("post_id")
	val postId: Int? = null,

	@SerializedName("media_type")
	val mediaType: String? = null,
	@SerializedName("original_date")
	val originalDate: String? =null,
	@SerializedName("impression_points")
	val impressionPoints:String? =null,
	@SerializedName("self_respost_status")
	var selfRespostStatus:Int? = null,
	@SerializedName("repost_counts")
	val repostCounts: Int? =null

)
