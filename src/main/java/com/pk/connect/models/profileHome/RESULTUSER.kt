/*
 * Gson-mapped page of user posts with next and total_records fields.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class RESULTUSER(

    @SerializedName("next")
	val next: Int? = null,

    @SerializedName("total_records")
	val totalRecords: String? = null,

    @SerializedName("posts")
	val posts: List<PostsItemUser>? = null
)
