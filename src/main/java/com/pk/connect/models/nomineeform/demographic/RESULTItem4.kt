/*
 * Holds one urban town row read from JSON by Gson; districtId points to its district, and missing
 * keys stay null.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class RESULTItem4(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("district_id")
	val districtId: String? = null,

	@SerializedName("urban_town_name")
	val urbanTownName: String? = null
)
