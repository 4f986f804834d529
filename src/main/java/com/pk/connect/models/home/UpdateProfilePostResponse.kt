/*
 * Gson maps the upper-case response keys, and it leaves RESULT as a list of untyped values, any of
 * which may be null.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class UpdateProfilePostResponse(
    @SerializedName("MESSAGE") val mESSAGE: String? = null,
    @SerializedName("CODE") val cODE: Int? = null,
    @SerializedName("STATUS") val sTATUS: String? = null,
    @SerializedName("RESULT") val rESULT: List<Any?>? = null
)
