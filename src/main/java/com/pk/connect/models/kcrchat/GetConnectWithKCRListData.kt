/*
 * Gson fills one chat entry from a JSON object, one string per snake_case key.
 */
package com.pk.connect.models.kcrchat

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to empty, so Kotlin adds a no-argument constructor and absent keys stay
 * empty.
 */
data class GetConnectWithKCRListData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("sender_type")
    val senderType: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("media")
    val media: String = "",
    @SerializedName("media_thumb")
    val media_thumb : String = "",
    @SerializedName("media_type")
    val media_type : String = "",
    @SerializedName("read_status")
    val read_status: String = "",
    @SerializedName("send_timestamp")
    val send_timestamp: String = ""
)
