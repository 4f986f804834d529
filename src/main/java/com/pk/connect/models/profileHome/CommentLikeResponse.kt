/*
 * Gson maps a comment-like reply's MESSAGE, CODE, STATUS and RESULT keys onto these fields, and an
 * absent key stays null.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * The fields match CommentDislikeResponse, and RESULT elements stay untyped.
 */
data class CommentLikeResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: List<Any?>? = null
)
