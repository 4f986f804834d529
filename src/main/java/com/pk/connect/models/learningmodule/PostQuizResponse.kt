/*
 * Gson model for the quiz submission reply; data is an untyped list, so Gson fills it with its
 * generic JSON types.
 */
package com.pk.connect.models.learningmodule

import com.google.gson.annotations.SerializedName

data class PostQuizResponse(
    @SerializedName("data")
    val data: List<Any?>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
