/*
 * Gson maps the upper-case JSON keys TOTAL, MESSAGE, CODE, NEXT and RESULT onto these fields, and
 * RESULT becomes a list of RESULTItem entries.
 */
package com.pk.connect.models.nomineeform

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves its field null.
 */
data class NomineeResponse(

	@field:SerializedName("TOTAL")
	val tOTAL: Int? = null,

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("NEXT")
	val nEXT: String? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<RESULTItem>? = null
)
