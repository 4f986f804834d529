/*
 * Gson fills the uppercase CODE, MESSAGE and RESULT keys; each field has a default for absent
 * keys.
 */
package com.pk.connect.models.withoutotp

import com.google.gson.annotations.SerializedName

data class VerifyOtpDemographicResponse(
	@SerializedName("CODE")
	val code: Int = 0,

	@SerializedName("MESSAGE")
	val message: String = "",

	@SerializedName("RESULT")
	val result: VerifyOtpDemographicData = VerifyOtpDemographicData()
)
