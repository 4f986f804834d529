/*
 * Gson-mapped envelope holding a MESSAGE text, a numeric CODE and a RESULT payload, all nullable.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class ProfileHomeResponse(
    @SerializedName("MESSAGE")
	val mESSAGE: String? = null,

    @SerializedName("CODE")
	val cODE: Int? = null,

    @SerializedName("RESULT")
	val rESULT: RESULT? = null
)
