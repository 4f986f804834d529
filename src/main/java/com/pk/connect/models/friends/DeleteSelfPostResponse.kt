/*
 * Holds the parsed reply to deleting one's own post, using the same four upper-case keys as the
 * other responses.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * RESULT is an untyped list whose elements may be null, and missing keys leave their fields null.
 */
data class DeleteSelfPostResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: List<Any?>? = null
)
