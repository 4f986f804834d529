/*
 * Holds the parsed feed comment reply, whose RESULT key is parsed into a FEED_RESULT carrying the
 * comments.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null, including RESULT.
 */
data class FeedCommentResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: FEED_RESULT? = null
)
