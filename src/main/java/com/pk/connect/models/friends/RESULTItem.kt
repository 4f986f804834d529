/*
 * Holds one report entry parsed by Gson; each field is nullable and stays null when its key is
 * absent.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RESULTItem(

	@SerializedName("reported_on")
	val reportedOn: String? = null,

	@SerializedName("report_id")
	val reportId: Int? = null,

	@SerializedName("report_note")
	val reportNote: String? = null,

	@SerializedName("report_type")
	val reportType: Int? = null
)
