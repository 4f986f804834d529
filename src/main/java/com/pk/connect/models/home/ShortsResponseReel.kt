/*
 * Gson parses a response into this envelope, and its RESULT key holds a list of
 * ShortsItem2Parcelizable entries.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * As a plain class it gets no generated equals, copy or toString.
 */
class ShortsResponseReel(
    @SerializedName("CODE") val cODE: Int? = null,
    @SerializedName("MESSAGE") val mESSAGE: String? = null,
    @SerializedName("RESULT") val rESULT: List<ShortsItem2Parcelizable>? = null,
    @SerializedName("NEXT") val nEXT: String? = null,
    @SerializedName("TOTAL") val tOTAL: Int? = null
)
