package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

/**
 * Status is typed Any; Gson turns a numeric JSON status into a Double.
 */
data class BlocksResponse(
    @SerializedName("status")
    val status: Any = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: List<BlocksData> = emptyList()
)
