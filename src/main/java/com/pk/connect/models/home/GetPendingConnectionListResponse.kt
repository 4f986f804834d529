package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Every field has a default, so missing keys keep 0, empty text or an empty JSONObject.
 */
data class GetPendingConnectionListResponse(
    @SerializedName("CODE")
    val code: Int = 0,
    @SerializedName("MESSAGE")
    val message: String = "",
    @SerializedName("RESULT")
    val result: JSONObject = JSONObject(),
    @SerializedName("STATUS")
    val status: String = ""
)
