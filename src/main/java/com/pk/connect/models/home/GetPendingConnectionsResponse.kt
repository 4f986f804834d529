/*
 * Gson maps uppercase keys MESSAGE, CODE, STATUS and RESULT here; RESULT nests a
 * PendingConnectionsRESULT, and absent keys stay null.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class GetPendingConnectionsResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,
    @SerializedName("CODE")
    val cODE: Int? = null,
    @SerializedName("STATUS")
    val sTATUS: String? = null,
    @SerializedName("RESULT")
    val rESULT: PendingConnectionsRESULT? = null
)
