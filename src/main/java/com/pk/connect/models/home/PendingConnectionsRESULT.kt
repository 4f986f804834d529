/*
 * Gson wrapper for pending connection requests; both the list and its elements may be null.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class PendingConnectionsRESULT(

	@field:SerializedName("requests")
	val requests: List<RequestsItem?>? = null
)
