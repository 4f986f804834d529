/*
 * Every field is nullable and defaults to null, so a missing key reads as null.
 */
package com.pk.connect.models.register

import com.google.gson.annotations.SerializedName

data class RESULTItem(


	@SerializedName("gram_panchayat")
	val gramPanchayat: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("rural_block_id")
	val ruralBlockId: String? = null
)
