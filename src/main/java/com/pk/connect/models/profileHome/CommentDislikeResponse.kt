/*
 * Gson maps a comment-dislike reply's MESSAGE, CODE, STATUS and RESULT keys onto these nullable
 * fields.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * RESULT is read as a list of untyped elements.
 */
data class CommentDislikeResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: List<Any?>? = null
)
