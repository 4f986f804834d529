/*
 * Same envelope as RemoveSuggestionResponse, but Gson decodes RESULT into typed RESULTItemComment
 * entries, one per report.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class ReportCommentResponse(

	@SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@SerializedName("CODE")
	val cODE: Int? = null,

	@SerializedName("STATUS")
	val sTATUS: String? = null,

	@SerializedName("RESULT")
	val rESULT: List<RESULTItemComment>? = null
)
