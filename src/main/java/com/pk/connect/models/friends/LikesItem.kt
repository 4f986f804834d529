/*
 * Maps one JSON object with snake_case keys onto camelCase properties; all are nullable strings,
 * even created_at and phone_number, and are null when a key is missing.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class LikesItem(
	@SerializedName("full_name")
	val fullName: String? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("user_image")
	val userImage: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("phone_number")
	val phoneNumber: String? = null
)
