/*
 * Gson model for the reply to deleting a feed comment.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * RESULT elements stay untyped as Any. Property names mirror the uppercase JSON keys.
 */
data class DeleteCommentFeeedRes(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: List<Any>? = null
)
