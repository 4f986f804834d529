/*
 * Gson maps MESSAGE, CODE and STATUS plus a single RESULT object, not a list, and any absent key
 * stays null.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class TrendingFeedResponse(
	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("STATUS")
	val sTATUS: String? = null,

	@field:SerializedName("RESULT")
	val rESULT: RESULT_TREND? = null
)
