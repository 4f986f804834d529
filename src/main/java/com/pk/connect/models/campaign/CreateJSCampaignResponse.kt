/*
 * Holds the MESSAGE and CODE values Gson reads from a campaign-creation reply.
 */
package com.pk.connect.models.campaign

import com.google.gson.annotations.SerializedName

data class CreateJSCampaignResponse(

    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,
    @SerializedName("CODE")
    val cODE: Int? = null
)
