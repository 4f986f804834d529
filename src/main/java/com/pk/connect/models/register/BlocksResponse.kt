/*
 * Wraps a blocks reply's status, message and BlocksData list; a missing "data" key leaves the list
 * empty.
 */
package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

data class BlocksResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: List<BlocksData> = emptyList()
)
