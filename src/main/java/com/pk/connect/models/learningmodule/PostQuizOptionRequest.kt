/*
 * Gson request body pairing one chosen option id with its question id; both are required.
 */
package com.pk.connect.models.learningmodule

import com.google.gson.annotations.SerializedName

data class PostQuizOptionRequest(
    @SerializedName("option_id")
    val option_id: String,
    @SerializedName("ques_id")
    val ques_id: String
)
