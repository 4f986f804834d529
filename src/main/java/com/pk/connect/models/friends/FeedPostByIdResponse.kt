/*
 * Maps a JSON object with MESSAGE, CODE, STATUS and RESULT keys, typing RESULT as RESULT_FEED_ID;
 * each field stays null when its key is missing.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class FeedPostByIdResponse(
	@SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@SerializedName("CODE")
	val cODE: Int? = null,

	@SerializedName("STATUS")
	val sTATUS: String? = null,

	@SerializedName("RESULT")
	val rESULT: RESULT_FEED_ID? = null
)
