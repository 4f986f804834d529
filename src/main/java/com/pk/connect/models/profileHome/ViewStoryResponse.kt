/*
 * Holds a reply parsed by Gson, with a message, a code and a nested RESULT_VIEW_STORY object, but
 * no STATUS field.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class ViewStoryResponse(
    @SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @SerializedName("CODE")
    val cODE: Int? = null,

    @SerializedName("RESULT")
    val rESULT: RESULT_VIEW_STORY? = null
)
