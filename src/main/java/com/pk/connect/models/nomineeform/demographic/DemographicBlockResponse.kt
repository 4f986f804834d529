/*
 * Gson maps a JSON reply's MESSAGE, CODE and RESULT keys here, and any absent key leaves its field
 * null.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class DemographicBlockResponse(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<RESULTItem?>? = null
)
