/*
 * Gson model of a reply with MESSAGE, CODE and a nested RESULT object; keys absent from the JSON
 * stay null.
 */
package com.pk.connect.models.campaign

import com.google.gson.annotations.SerializedName

data class GetlJSCampaignResponse(

    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,
    @SerializedName("CODE")
    val cODE: Int? = null,
    @SerializedName("RESULT")
    val rESULT: RESULT? = null
)
