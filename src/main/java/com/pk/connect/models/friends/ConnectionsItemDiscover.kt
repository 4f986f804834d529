/*
 * Holds one discover-list connection as parsed by Gson, with each field bound to its JSON key
 * through SerializedName.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent keys stay null. userId and connectionId
 * are Int here, while distId stays a String.
 */
data class ConnectionsItemDiscover(

    @field:SerializedName("block_name")
    val blockName: String? = null,

    @field:SerializedName("dist_id")
    val distId: String? = null,

    @field:SerializedName("full_name")
    val fullName: String? = null,

    @field:SerializedName("rural_block_name")
    val ruralBlockName: String? = null,

    @field:SerializedName("user_id")
    val userId: Int? = null,

    @field:SerializedName("user_image")
    val userImage: String? = null,

    @field:SerializedName("connection_id")
    val connectionId: Int? = null,

    @field:SerializedName("connection_status")
    val connectionStatus: String? = null,

    @field:SerializedName("dist")
    val dist: String? = null,

    @field:SerializedName("block_other")
    val blockOther: String? = null

)
