/*
 * Maps one comment record from JSON through Gson's field-level SerializedName keys, and every
 * field is nullable.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a missing createdBy key leaves an empty CreatedCommentBy,
 * but an explicit JSON null sets it to null.
 */
data class RESULTItem(

	@field:SerializedName("updated_on")
	val updatedOn: Any? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("created_on")
	val createdOn: String? = null,

	@field:SerializedName("createdBy")
	val createdBy: CreatedCommentBy? = CreatedCommentBy(),

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("short_id")
	val shortId: String? = null
)
