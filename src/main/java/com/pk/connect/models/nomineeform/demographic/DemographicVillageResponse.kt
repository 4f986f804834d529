/*
 * Holds a Gson-parsed reply whose RESULT array is read as RESULTItem3 entries, with every field
 * null by default.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class DemographicVillageResponse(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<RESULTItem3?>? = null
)
