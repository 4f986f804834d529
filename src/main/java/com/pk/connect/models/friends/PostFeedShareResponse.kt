/*
 * Gson fills these nullable fields from upper-case JSON keys; RESULT keeps its elements untyped,
 * each possibly null.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class PostFeedShareResponse(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("STATUS")
	val sTATUS: String? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<Any?>? = null
)
