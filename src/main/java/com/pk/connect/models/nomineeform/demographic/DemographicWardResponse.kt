/*
 * Gson fills MESSAGE, CODE and RESULT from the reply; RESULT entries are RESULTItem5 and may
 * themselves be null.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class DemographicWardResponse(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<RESULTItem5?>? = null
)
