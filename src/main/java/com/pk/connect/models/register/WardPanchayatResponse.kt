/*
 * Gson-mapped response with a message, a numeric code and a list of RESULTItem entries, all
 * nullable.
 */
package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

data class WardPanchayatResponse(

	@SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@SerializedName("CODE")
	val cODE: Int? = null,

	@SerializedName("RESULT")
	val rESULT: List<RESULTItem?>? = null
)
