/*
 * Gson maps the upper-case JSON keys onto these nullable fields, and RESULT stays an untyped list
 * of any elements.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class UserShareFeedResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @SerializedName("CODE")
    val cODE: Int? = null,

    @SerializedName("STATUS")
    val sTATUS: String? = null,

    @SerializedName("RESULT")
    val rESULT: List<Any>? = null
)
