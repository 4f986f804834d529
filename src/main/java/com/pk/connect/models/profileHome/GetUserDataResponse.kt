package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * Without a RESULT value, rESULT starts as an empty RESULTUSER.
 */
data class GetUserDataResponse(

	@SerializedName("MESSAGE")
	val mESSAGE: String ? = null,

	@SerializedName("CODE")
	val cODE: Int ? = null,

	@SerializedName("STATUS")
	val sTATUS: String ? = null,

	@SerializedName("RESULT")
	val rESULT: RESULTUSER = RESULTUSER()
)
