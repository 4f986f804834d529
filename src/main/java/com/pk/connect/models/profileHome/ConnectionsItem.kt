/*
 * Holds one connection entry as Gson reads it from JSON, pairing a user's id, name and image with
 * the connection's id and status.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * user_id and connection_id are Ints, while dist_id, dist and connection_status stay Strings, and
 * any key absent from the JSON leaves its field null.
 */
data class ConnectionsItem(

    @field:SerializedName("dist_id")
    val distId: String? = null,

    @field:SerializedName("full_name")
    val fullName: String? = null,

    @field:SerializedName("user_id")
    val userId: Int? = null,

    @field:SerializedName("user_image")
    val userImage: String? = null,

    @field:SerializedName("connection_id")
    val connectionId: Int? = null,

    @field:SerializedName("connection_status")
    val connectionStatus: String? = null,

    @field:SerializedName("dist")
    val dist: String? = null
)
