/*
 * Maps one request entry from JSON through Gson, carrying requester name, numeric user ID, image,
 * request time and location fields.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * userId is an Int, unlike the String ids in the other models, so non-numeric user_id text makes
 * Gson throw; the "dist" key lands in distName.
 */
data class RequestsItem(

	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("user_image")
	val userImage: String? = null,

	@field:SerializedName("requested_time")
	val requestedTime: String? = null,

	@field:SerializedName("block_name")
	val blockName: String? = null,

	@field:SerializedName("block_other")
	val blockOther: String? = null,

	@field:SerializedName("rural_block_name")
	val rural_block_name: String? = null,

	@field:SerializedName("dist")
	val distName: String? = null
)
