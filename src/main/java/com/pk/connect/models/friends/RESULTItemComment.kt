/*
 * Gson maps each snake_case JSON key of one comment report onto a nullable property, so a missing
 * key leaves its property null.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * Serves as the element type of ReportCommentResponse.rESULT.
 */
data class RESULTItemComment(

	@SerializedName("reported_on")
	val reportedOn: String? = null,

	@SerializedName("post_id")
	val postId: Int? = null,

	@SerializedName("report_id")
	val reportId: Int? = null,

	@SerializedName("report_note")
	val reportNote: String? = null,

	@SerializedName("report_type")
	val reportType: Int? = null,

	@SerializedName("comment_id")
	val commentId: Int? = null
)
