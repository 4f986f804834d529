/*
 * Gson model whose upper-case JSON keys map to the fields through SerializedName; any missing key
 * leaves null.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class ApproveConnectionResponse(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("STATUS")
	val sTATUS: String? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<Any?>? = null
)
