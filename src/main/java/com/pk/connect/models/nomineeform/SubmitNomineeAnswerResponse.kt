/*
 * Models a reply's CODE and MESSAGE as non-nullable fields with default values.
 */
package com.pk.connect.models.nomineeform

import com.google.gson.annotations.SerializedName

data class SubmitNomineeAnswerResponse(
    @SerializedName("CODE")
    val code: Int = 0,

    @SerializedName("MESSAGE")
    val message: String = ""
)
