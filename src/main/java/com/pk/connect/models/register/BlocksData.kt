package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

/**
 * The ids and names default to "", so missing JSON keys leave empty text; stateId to null.
 */
data class BlocksData(
    @SerializedName("id")
    val blockId: String = "",
    @SerializedName("district_id")
    val stateId: String? = null,
    @SerializedName("block")
    val blockName: String = "",
)
