/*
 * Holds the parsed reply to deleting a feed comment, with Gson mapping each upper-case JSON key
 * onto its field.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * RESULT elements are left untyped, and any key absent from the JSON stays null.
 */
data class DeleteFeedCommentResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: List<Any>? = null
)
