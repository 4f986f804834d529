/*
 * Gson-mapped payload for the RESULT key, grouping user details, posts, and get_involved and
 * connections lists.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class RESULT(

    @SerializedName("get_involved")
	val getInvolved: List<GetInvolvedItem?>? = null,

    @SerializedName("user_details")
	val userDetails: UserDetails? = null,

    @SerializedName("posts")
	val posts: Posts? = null,

    @SerializedName("connections")
	val connections: List<ConnectionsItem?>? = null
)
