/*
 * Gson reads one answer choice from the option_id and option_name keys, and either may be null.
 */
package com.pk.connect.models.nomineeform

import com.google.gson.annotations.SerializedName

data class OptionArrItem(

	@field:SerializedName("option_id")
	val optionId: String? = null,

	@field:SerializedName("option_name")
	val optionName: String? = null
)
