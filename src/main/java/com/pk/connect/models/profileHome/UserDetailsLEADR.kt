/*
 * Holds one JSON entry parsed by Gson, with a user's name, id, image, points and rank.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class UserDetailsLEADR(

	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("user_image")
	val userImage: String? = null,

	@field:SerializedName("total_points")
	val totalPoints: String? = null,

	@field:SerializedName("rank")
	val rank: Int? = null
)
