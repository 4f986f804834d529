/*
 * Wraps the states reply; a missing "data" key leaves an empty StatesData list.
 */
package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

data class StatesResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: List<StatesData> = emptyList()
)
