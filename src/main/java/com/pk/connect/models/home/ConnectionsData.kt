/*
 * Mutable Gson model holding a connection's name and place, both nullable.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class ConnectionsData(

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("place")
	var place: String? = null
)
