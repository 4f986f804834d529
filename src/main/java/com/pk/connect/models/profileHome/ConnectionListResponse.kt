/*
 * Gson maps a connection list reply's status keys and a single RESULT object onto these nullable
 * fields.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * RESULT is one RESULT1 object rather than a list, unlike the comment replies.
 */
data class ConnectionListResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: RESULT1? = null
)
