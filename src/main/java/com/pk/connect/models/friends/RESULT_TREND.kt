/*
 * Holds a page of trending posts; total_records arrives as a string, unlike the integer total in
 * RESULT_DISCOVER.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RESULT_TREND(

	@SerializedName("next")
	val next: String? = null,

	@SerializedName("total_records")
	val totalRecords: String? = null,

	@SerializedName("posts")
	val posts: List<PostsItemTrend>? = null
)
