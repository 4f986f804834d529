/*
 * Mutable Gson model of one connection request; isAccepted can be true, false, or null when
 * absent.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class ConnectionRequestData(

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("place")
	var place: String? = null,

	@field:SerializedName("timeStamp")
	var timeStamp: String? = null,

	@field:SerializedName("isAccepted")
	var isAccepted: Boolean? = null
)
