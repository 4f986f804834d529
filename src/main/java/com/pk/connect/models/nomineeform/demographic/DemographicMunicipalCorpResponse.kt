/*
 * Holds a Gson-parsed reply whose RESULT array becomes RESULTItem4 entries, where the list or any
 * element may be null.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class DemographicMunicipalCorpResponse(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<RESULTItem4?>? = null
)
