/*
 * Maps the upper-case MESSAGE, CODE and RESULT keys of a like-action reply; RESULT entries have no
 * fixed type.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

data class ShortsLikeResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,
    @SerializedName("CODE")
    val cODE: Int? = null,
    @SerializedName("RESULT")
    val rESULT: List<Any?>? = null
)
