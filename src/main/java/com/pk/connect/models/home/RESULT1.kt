/*
 * Gson-mapped payload pairing a news list with a shorts list; either may be absent.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class RESULT1(

	@field:SerializedName("news")
	val news: List<NewsItem?>? = null,

	@field:SerializedName("shorts")
	val shorts: List<ShortsItem2?>? = null
)
