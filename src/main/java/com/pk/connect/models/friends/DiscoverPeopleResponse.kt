/*
 * Holds the parsed discover-people reply, whose RESULT key is parsed into a RESULT_DISCOVER object
 * instead of a list.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must null-check even CODE and STATUS.
 */
data class DiscoverPeopleResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: RESULT_DISCOVER? = null
)
