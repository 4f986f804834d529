/*
 * Gson reads a status, a message and a list of chat entries; an absent list stays empty.
 */
package com.pk.connect.models.kcrchat

import com.google.gson.annotations.SerializedName

/**
 * status is typed Any, so its runtime type follows the JSON value.
 */
data class GetConnectWithKCRListResponse(

   @SerializedName("status")
    val status: Any = "",
   @SerializedName("message")
    val message: String = "",
   @SerializedName("data")
    val data: List<GetConnectWithKCRListData> = emptyList()

)
