/*
 * Gson fills these nullable properties from upper-case JSON keys, and absent keys stay null.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * RESULT elements arrive untyped, as Gson maps, strings, doubles or booleans.
 */
data class UndoRepostFeedResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,
    @SerializedName("CODE")
    val cODE: Int? = null,
    @SerializedName("STATUS")
    val sTATUS: String? = null,
    @SerializedName("RESULT")
    val rESULT: List<Any>? = null
)
