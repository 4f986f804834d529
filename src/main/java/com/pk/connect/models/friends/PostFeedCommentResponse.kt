/*
 * Maps the upper-case JSON keys MESSAGE, CODE, STATUS and RESULT onto nullable properties that
 * default to null.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * RESULT is typed List<Any?>, so Gson fills it with generic maps, lists, strings or numbers.
 */
data class PostFeedCommentResponse(

	@SerializedName("MESSAGE")
	val mESSAGE: String? = null,

	@SerializedName("CODE")
	val cODE: Int? = null,

	@SerializedName("STATUS")
	val sTATUS: String? = null,

	@SerializedName("RESULT")
	val rESULT: List<Any?>? = null
)
