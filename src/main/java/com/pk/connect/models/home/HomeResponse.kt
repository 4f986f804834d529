/*
 * Maps the home endpoint's uppercase JSON keys onto camelCase properties through Gson's
 * SerializedName. Every property is nullable and defaults to null, so keys missing from the reply
 * stay null.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Flags like IS_ID_PROOF_ADDED arrive as strings, while PAYMENT_DETAIL_ADDED is an Int, so callers
 * must check each type. Because PRIORITY_NEWS is List<Any>, Gson fills it with generic maps,
 * strings or doubles.
 */
data class HomeResponse(

	@field:SerializedName("CODE")
	val code: Int? = null,

	@field:SerializedName("MESSAGE")
	val message: String? = null,

	@field:SerializedName("RESULT")
	val result: RESULT1? = null,

	@field:SerializedName("NEXT")
	val next: String? = null,

	@field:SerializedName("TOTAL")
	val total: Int? = null,

	@field:SerializedName("PRIORITY_NEWS")
	val priorityNews: List<Any>? = null,

	@field:SerializedName("UNREAD_COUNT")
	val unreadCount: String? = null,

	@field:SerializedName("TERM_CONDITION")
	val termCondition: TERMCONDITION? = null,

	@field:SerializedName("IS_CAMPAIGN_FORM_FILLED")
	val isCampaignFormFilled: String? = null,

	@field:SerializedName("CAMPAIGN_FORM_URL")
	val campaignFormUrl: String? = null,

	@field:SerializedName("IS_ID_PROOF_ADDED")
	val isIdProofAdded: String? = null,

	@field:SerializedName("PAYMENT_DETAIL_ADDED")
	val paymentDetailAdded: Int? = null
)
