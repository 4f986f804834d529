/*
 * Holds one profile search result read from JSON by Gson: a person's name, image, district and
 * block, plus a connection id and connection status.
 */
package com.pk.connect.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the response gives null instead of an error;
 * userId and connectionId are the only numeric fields.
 */
data class RESULTItemSearch(

    @SerializedName("block_name")
    val blockName: String? = null,

    @SerializedName("dist_id")
    val distId: String? = null,

    @SerializedName("full_name")
    val fullName: String? = null,

    @SerializedName("rural_block_name")
    val ruralBlockName: String? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("user_image")
    val userImage: String? = null,

    @SerializedName("connection_id")
    val connectionId: Int? = null,

    @SerializedName("connection_status")
    val connectionStatus: String? = null,

    @SerializedName("dist")
    val dist: String? = null,

    @SerializedName("block_other")
    val blockOther: String? = null
)
