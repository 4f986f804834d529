/*
 * Gson-mapped flat record of full_name, user_id, user_image, submitted_timestamp, registeration_no
 * and type, every value a nullable string.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class RESULT_VIEW_STORY(

    @SerializedName("full_name")
	val fullName: String? = null,

    @SerializedName("user_id")
	val userId: String? = null,

    @SerializedName("user_image")
	val userImage: String? = null,

    @SerializedName("submitted_timestamp")
	val submittedTimestamp: String? = null,

    @SerializedName("registeration_no")
	val registerationNo: String? = null,

    @SerializedName("type")
	val type: String? = null
)
