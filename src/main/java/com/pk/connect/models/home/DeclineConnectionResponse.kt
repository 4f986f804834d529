/*
 * Gson maps uppercase keys MESSAGE, CODE, STATUS and RESULT onto nullable fields; RESULT's
 * elements stay untyped, and absent keys stay null.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class DeclineConnectionResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,
    @SerializedName("CODE")
    val cODE: Int? = null,
    @SerializedName("STATUS")
    val sTATUS: String? = null,
    @SerializedName("RESULT")
    val rESULT: List<Any?>? = null
)
