/*
 * Holds a JSON reply parsed by Gson, with upper-case keys mapped to nullable fields; keys that are
 * missing stay null.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class UnfriendResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @SerializedName("CODE")
    val cODE: Int? = null,

    @SerializedName("STATUS")
    val sTATUS: String? = null,

    @SerializedName("RESULT")
    val rESULT: List<Any>? = null
)
