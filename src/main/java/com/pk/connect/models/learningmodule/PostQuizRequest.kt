/*
 * Quiz submission body; responses is one string, not a list, sent with the module id.
 */
package com.pk.connect.models.learningmodule

import com.google.gson.annotations.SerializedName

data class PostQuizRequest(
    @SerializedName("responses")
    val responses: String,
    @SerializedName("module_id")
    val module_id: String
)
