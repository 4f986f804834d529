/*
 * Gson-mapped connections list; unlike in RESULT, its elements are declared non-null.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class RESULT1(

    @SerializedName("connections")
	val connections: List<ConnectionsItem1>? = null
)
