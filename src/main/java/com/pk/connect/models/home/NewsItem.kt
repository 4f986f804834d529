/*
 * Maps one news entry from JSON onto a Kotlin object through Gson, which reads each backing field
 * under the key in its @field:SerializedName. Every property is nullable and defaults to null, so
 * a key the server leaves out stays null. Counts, flags, dates and banner height arrive as strings
 * that readers must parse themselves.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use, keeping those nulls. likeType is Any, so Gson fills it with whatever JSON shape arrives.
 */
data class NewsItem(

	@field:SerializedName("news_id")
	val newsId: String? = null,

	@field:SerializedName("news_title")
	val newsTitle: String? = null,

	@field:SerializedName("news_description")
	val newsDescription: String? = null,

	@field:SerializedName("banner_height")
	val bannerHeight: String? = null,

	@field:SerializedName("created_date")
	val createdDate: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("home_section")
	val homeSection: String? = null,

	@field:SerializedName("news_category")
	val newsCategory: String? = null,

	@field:SerializedName("pta")
	val pta: String? = null,

	@field:SerializedName("district")
	val district: String? = null,

	@field:SerializedName("ac")
	val ac: String? = null,

	@field:SerializedName("priority")
	val priority: String? = null,

	@field:SerializedName("priority_end_date")
	val priorityEndDate: String? = null,

	@field:SerializedName("like_type")
	val likeType: Any? = null,

	@field:SerializedName("is_completed")
	val isCompleted: String? = null,

	@field:SerializedName("is_like")
	val isLike: String? = null,

	@field:SerializedName("is_bookmarked")
	val isBookmarked: String? = null,

	@field:SerializedName("share_count")
	val shareCount: String? = null,

	@field:SerializedName("total_comments")
	val totalComments: String? = null,

	@field:SerializedName("total_likes")
	val totalLikes: String? = null,

	@field:SerializedName("content_media_set")
	val contentMediaSet: List<ContentMediaSetItem>? = null,

	@field:SerializedName("clicks_user_list")
	val clicksUserList: List<ClicksUserListItem>? = null,

	@field:SerializedName("clicks_user_count")
	val clicksUserCount: String? = null,

	@field:SerializedName("comments_count")
	val commentsCount: String? = null
)
