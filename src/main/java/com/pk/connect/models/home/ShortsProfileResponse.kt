/*
 * Gson maps the upper-case keys of a response into these properties, and any key that is missing
 * stays null.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * TOTAL is read as a String here, while ShortsResponseReel reads it as an Int.
 */
data class ShortsProfileResponse (
    @SerializedName("CODE") val code: Int? = null,
    @SerializedName("MESSAGE") val message: String? = null,
    @SerializedName("RESULT") val result: RESULTProfile? = null,
    @SerializedName("NEXT") val next: String? = null,
    @SerializedName("TOTAL") val total: String? = null
)
