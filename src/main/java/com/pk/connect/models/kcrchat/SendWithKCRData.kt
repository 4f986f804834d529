/*
 * Holds the fields Gson reads for one sent message, keeping the JSON snake_case names as property
 * names.
 */
package com.pk.connect.models.kcrchat

import com.google.gson.annotations.SerializedName

data class SendWithKCRData(
    @SerializedName("user_id")
    val user_id: String = "",
    @SerializedName("message_id")
    val message_id: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("sender_type")
    val sender_type: String = ""
)
