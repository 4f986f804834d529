/*
 * Gson maps a JSON reply's status and message here; absent keys stay empty.
 */
package com.pk.connect.models.joinAndSupportPadyatra

import com.google.gson.annotations.SerializedName

data class JoinAndSupportResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = "",
)
