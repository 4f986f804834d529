package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing JSON keys leave null values.
 */
data class BlocksData(
    @SerializedName("id")
    val blockId: String? = null,
    @SerializedName("district_id")
    val stateId: String? = null,
    @SerializedName("block")
    val blockName: String? = null,
)
