/*
 * Holds one ward or panchayat entry; stateId is read from the "block_id" key, not a state key.
 */
package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

data class PanchayatData(
    @SerializedName("id")
    val panchayatId: String = "",
    @SerializedName("block_id")
    val stateId: String = "",
    @SerializedName("ward_panchayat")
    val panchayatName: String = ""
)
