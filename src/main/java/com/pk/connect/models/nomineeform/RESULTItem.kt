/*
 * Gson reads one question entry with its text, qn_id, status, type and a list of OptionArrItem
 * choices.
 */
package com.pk.connect.models.nomineeform

import com.google.gson.annotations.SerializedName

data class RESULTItem(

	@field:SerializedName("optionArr")
	val optionArr: List<OptionArrItem>? = null,

	@field:SerializedName("campaign_question")
	val campaignQuestion: String? = null,

	@field:SerializedName("qn_id")
	val qnId: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("type")
	val type: String? = null
)
