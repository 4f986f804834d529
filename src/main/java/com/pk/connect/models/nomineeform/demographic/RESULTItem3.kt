/*
 * Holds one rural village row read from JSON by Gson; ruralGpId points to its parent, and missing
 * keys stay null.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class RESULTItem3(

	@SerializedName("rural_village")
	val ruralVillage: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("rural_gp_id")
	val ruralGpId: String? = null
)
