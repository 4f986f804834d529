/*
 * Maps a profile update response through Gson, renaming the snake_case referral keys to camelCase,
 * and absent keys leave fields null.
 */
package com.pk.connect.models

import com.google.gson.annotations.SerializedName

data class ProfileUpdateResponse(
    @SerializedName("MESSAGE") val mESSAGE: String? = null,
    @SerializedName("CODE") val cODE: Int? = null,
    @SerializedName("refered_by_user") val referedByUser: String? = null,
    @SerializedName("refered_by_user_id") val referedByUserId: Int? = null
)
