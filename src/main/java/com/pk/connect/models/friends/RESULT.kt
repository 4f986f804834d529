/*
 * Holds one page of PostsItem posts with its next value and total count.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RESULT(

	@SerializedName("next")
	val next: Int? = null,

	@SerializedName("total_records")
	val totalRecords: String? = null,

	@SerializedName("posts")
	val posts: List<PostsItem>? = null
)
