/*
 * Gson fills the MESSAGE, CODE, STATUS and RESULT keys into nullable fields, and RESULT is a list
 * whose entries may themselves be null.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class ReportPostResponse(
	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("STATUS")
	val sTATUS: String? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<RESULTItem?>? = null
)
