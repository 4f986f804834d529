/*
 * Holds one connection record that Gson fills from the JSON keys named in the annotations; any key
 * missing from the JSON leaves its property null.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * Only connectionStatus is a var, so it alone can change after parsing; the JSON key dist fills
 * distName.
 */
data class ConnectionsItem1(

	@SerializedName("full_name")
	val fullName: String ? = null,

	@SerializedName("user_id")
	val userId: Int ? = null,

	@SerializedName("user_image")
	val userImage: String ? = null,

	@SerializedName("dist_id")
	val distId: String ? = null,

		@SerializedName("connection_status")
	var connectionStatus: String ? =null,

	@SerializedName("block_name")
	val blockName: String ? = null,

		@SerializedName("dist")
	val distName: String ? =null,

		@SerializedName("connection_id")
	val connectionId: String ? =null,

		@SerializedName("rural_block_name")
	val ruralBlockName: String ? =null,

		@SerializedName("block_other")
	val blockOther :String ? = null,
)
