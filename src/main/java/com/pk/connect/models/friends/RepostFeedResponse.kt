/*
 * Gson maps the MESSAGE, CODE, STATUS and RESULT keys, but RESULT elements are untyped, so callers
 * must cast them.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RepostFeedResponse(
	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("STATUS")
	val sTATUS: String? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<Any?>? = null
)
