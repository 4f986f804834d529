/*
 * Has the same fields as the undo response, but Gson parses RESULT as one object of this package's
 * RESULT type.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class UserFeedResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,
    @SerializedName("CODE")
    val cODE: Int? = null,
    @SerializedName("STATUS")
    val sTATUS: String? = null,
    @SerializedName("RESULT")
    val rESULT: RESULT? = null
)
