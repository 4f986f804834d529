/*
 * Holds a Gson-parsed reply whose RESULT array is read as RESULTItem2 rows; each key, element and
 * the list may be null.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class DemographicPanchayatResponse(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<RESULTItem2?>? = null
)
