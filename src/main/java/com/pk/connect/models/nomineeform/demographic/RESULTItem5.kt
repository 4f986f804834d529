/*
 * Holds one ward row read from JSON by Gson; urbanTownId points to its town, and missing keys stay
 * null.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class RESULTItem5(

	@SerializedName("ward_name")
	val wardName: String? = null,

	@SerializedName("urban_town_id")
	val urbanTownId: String? = null,

	@SerializedName("id")
	val id: String? = null
)
