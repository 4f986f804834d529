/*
 * Gson response envelope of message, numeric code and untyped result list, each null when absent.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class PostViewCount(

	@field:SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@field:SerializedName("CODE")
	val cODE: Int? = null,

	@field:SerializedName("RESULT")
	val rESULT: List<Any?>? = null
)
