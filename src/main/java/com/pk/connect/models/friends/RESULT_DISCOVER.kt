/*
 * Holds one page of discovered connections: the "next" string, a total count and the connection
 * items.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RESULT_DISCOVER(

	@SerializedName("next")
	val next: String? = null,

	@SerializedName("total")
	val total: Int? = null,

	@SerializedName("connections")
	val connections: List<ConnectionsItemDiscover>? = null
)
