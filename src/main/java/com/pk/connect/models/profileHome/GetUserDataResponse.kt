package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

/**
 * Without a RESULT key, rESULT starts as an empty RESULTUSER; a RESULT of null stays null.
 */
data class GetUserDataResponse(

	@SerializedName("MESSAGE")
	val mESSAGE: String ? = null,

	@SerializedName("CODE")
	val cODE: Int ? = null,

	@SerializedName("STATUS")
	val sTATUS: String ? = null,

	@SerializedName("RESULT")
	val rESULT: RESULTUSER? = RESULTUSER()
)
