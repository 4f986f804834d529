/*
 * Wraps a Gson-parsed reply keyed by upper-case MESSAGE, CODE, STATUS and RESULT; all fields are
 * nullable and null when absent.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class RemoveFollowerResponse(

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("STATUS")
    val sTATUS: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: List<Any>? = null
)
