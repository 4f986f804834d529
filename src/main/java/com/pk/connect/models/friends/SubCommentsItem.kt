/*
 * Gson decodes one nested comment into this model, which points to its parent through
 * parent_comment_id; every field is nullable, so any missing key stays null.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * Only like_counts and is_liked are var, so just those two can change in place; any other field
 * needs copy().
 */
data class SubCommentsItem(
	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("comment_id")
	val subCommentId: String? = null,

	@field:SerializedName("parent_comment_id")
	val parentCommentId: String? = null,

	@field:SerializedName("district")
	val subDistrict: String? = null,

	@field:SerializedName("block")
	val subBlock: String? = null,

	@field:SerializedName("user_id")
	val subUserId: String? = null,

	@field:SerializedName("created_at")
	val subcreatedAt: String? = null,

	@field:SerializedName("comment")
	val subcomment: String? = null,

	@field:SerializedName("like_counts")
	var like_counts: Int?= null,

	@field:SerializedName("is_liked")
	var is_liked: Int? = null,

	@field:SerializedName("user_image")
	val userImage: String? = null

)
