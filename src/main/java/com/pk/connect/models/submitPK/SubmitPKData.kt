/*
 * Gson maps the snake_case JSON keys of a submit result onto these fields: user, question type,
 * approval status and session details.
 */
package com.pk.connect.models.submitPK

import com.google.gson.annotations.SerializedName

data class SubmitPKData(

    @SerializedName("user_id")

    val userId: String="",

    @SerializedName("ques_type")

    val quesType: String="",

    @SerializedName("approval_status")

    val approvalStatus: String="",

    @SerializedName("session_link")

    val sessionLink: String="",

    @SerializedName("session_id")

    val sessionId: String=""

)
