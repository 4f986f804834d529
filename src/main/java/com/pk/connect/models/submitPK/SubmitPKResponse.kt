/*
 * Gson target for the submit reply: status and message strings, with the payload nested as
 * SubmitPKData.
 */
package com.pk.connect.models.submitPK

import com.google.gson.annotations.SerializedName

data class SubmitPKResponse(

    @SerializedName("status")

    val status: String="",

    @SerializedName("message")

    val message: String="",

    @SerializedName("data")

    val data: SubmitPKData=SubmitPKData()

)
