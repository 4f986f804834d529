/*
 * One RESULT entry of DemographicBlockResponse: Gson reads block_name, id and district_id as
 * nullable strings.
 */
package com.pk.connect.models.nomineeform.demographic

import com.google.gson.annotations.SerializedName

data class RESULTItem(

	@field:SerializedName("block_name")
	val blockName: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("district_id")
	val districtId: String? = null
)
