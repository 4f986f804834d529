/*
 * Holds one Gson-parsed page of shorts comments: a numeric code and message, a total, a NEXT
 * string and the RESULT items, all nullable.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class ShortsCommentGetResponse(

    @SerializedName("TOTAL")
    val tOTAL: Int? = null,

    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @SerializedName("CODE")
    val cODE: Int? = null,

    @SerializedName("NEXT")
    val nEXT: String? = null,

    @SerializedName("RESULT")
    val rESULT: List<RESULTItem>? = null
)
