/*
 * Holds the parsed feed likes reply, whose RESULT key is parsed into a RESULTLIKES object.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable with null defaults, so absent keys are read as null.
 */
data class FeedLikesResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: RESULTLIKES? = null
)
