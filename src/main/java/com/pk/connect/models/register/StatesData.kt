/*
 * Holds one state from "state_id" and "state_name"; an absent key leaves an empty string.
 */
package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

data class StatesData(
    @SerializedName("state_id")
    val stateId: String = "",
    @SerializedName("state_name")
    val stateName: String = ""
)
