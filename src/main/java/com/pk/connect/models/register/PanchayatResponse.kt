/*
 * Status is typed Any, so Gson keeps whatever arrives: JSON numbers as Double, text as String.
 */
package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

data class PanchayatResponse(
    @SerializedName("status")
    val status: Any = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: List<PanchayatData> = emptyList()
)
