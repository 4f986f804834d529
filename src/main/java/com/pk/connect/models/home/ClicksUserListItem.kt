/*
 * Immutable user entry with the same five fields as ClicksUser; SerializedName maps the snake-case
 * JSON keys onto camel-case properties.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class ClicksUserListItem(

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("registeration_no")
	val registerationNo: String? = null,

	@field:SerializedName("user_image")
	val userImage: String? = null,

	@field:SerializedName("like_type")
	val likeType: String? = null
)
