/*
 * Maps a like response with upper-case JSON keys through Gson, and any absent key leaves its field
 * null.
 */
package com.pk.connect.models

import com.google.gson.annotations.SerializedName

data class PostLikeResponse(
    @SerializedName("MESSAGE") val mESSAGE: String? = null,
    @SerializedName("CODE") val cODE: Int? = null,
    @SerializedName("STATUS") val sTATUS: String? = null,
    @SerializedName("RESULT") val rESULT: List<Any>? = null
)
