/*
 * Response envelope with MESSAGE, CODE, STATUS and RESULT keys; RESULT is typed as a list of Any,
 * so its elements stay untyped.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RemoveSuggestionResponse(

	@SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@SerializedName("CODE")
	val cODE: Int? = null,

	@SerializedName("STATUS")
	val sTATUS: String? = null,

	@SerializedName("RESULT")
	val rESULT: List<Any?>? = null
)
