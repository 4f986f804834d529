/*
 * One RESULT entry of DemographicPanchayatResponse, where rural_block_id, like id, is kept as a
 * nullable string.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class RESULTItem2(

	@field:SerializedName("gram_panchayat")
	val gramPanchayat: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("rural_block_id")
	val ruralBlockId: String? = null
)
