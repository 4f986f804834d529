/*
 * Gson fills the same four values as TERMANDCONDITION, mapping snake_case keys to camelCase
 * properties that stay null when a key is missing.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class TERMCONDITION(
    @SerializedName("version") val version: String? = null,
    @SerializedName("term_accept_status") val termAcceptStatus: String? = null,
    @SerializedName("id_proff_added") val idProffAdded: String? = null,
    @SerializedName("campaign_status") val campaignStatus: String? = null
)
