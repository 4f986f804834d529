/*
 * Gson model of a leaderboard response: MESSAGE and STATUS strings, a numeric CODE and the RESULT
 * payload, all nullable.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponseV2(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("STATUS")
	val sTATUS: String? = null,

	@field:SerializedName("RESULT")
	val rESULT: RESULTLEADER? = null
)
