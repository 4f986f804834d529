/*
 * Holds one leaderboard row that Gson fills from the annotated JSON keys; absent keys leave their
 * properties null.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * totalPoints and userId are held as strings, while rank is an Int.
 */
data class LeaderBoardItem(

    @SerializedName("full_name")
    val fullName: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("user_image")
    val userImage: String? = null,

    @SerializedName("total_points")
    val totalPoints: String? = null,

    @SerializedName("rank")
    val rank: Int? = null
)
