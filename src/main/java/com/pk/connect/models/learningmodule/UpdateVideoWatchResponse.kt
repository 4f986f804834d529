/*
 * Gson model for the reply to a video-watch update, shaped like PostQuizResponse, with nullable
 * status, message and untyped data.
 */
package com.pk.connect.models.learningmodule

import com.google.gson.annotations.SerializedName

data class UpdateVideoWatchResponse(
    @SerializedName("data")
    val data: List<Any?>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
