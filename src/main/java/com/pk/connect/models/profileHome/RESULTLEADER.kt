/*
 * Gson-mapped leaderBoard list plus user_details; either stays null when its JSON key is missing.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class RESULTLEADER(

    @SerializedName("leaderBoard")
	val leaderBoard: List<LeaderBoardItem?>? = null,

    @SerializedName("user_details")
	val userDetails: UserDetailsLEADR? = null
)
