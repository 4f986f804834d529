/*
 * Pairs a status and message with the sent-message data; a missing data key yields an all-empty
 * SendWithKCRData.
 */
package com.pk.connect.models.kcrchat

import com.google.gson.annotations.SerializedName

data class SendWithKCRResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: SendWithKCRData = SendWithKCRData()

)
