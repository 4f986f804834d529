/*
 * Gson fills this from a paged profile search reply, mapping each key named in @SerializedName
 * onto its field.
 */
package com.pk.connect.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON stay null, and total_records arrives as a String while next is an
 * Int.
 */
data class SearchProfileResponseList(

    @field:SerializedName("next")
    val next: Int? = null,

    @field:SerializedName("MESSAGE")
    val mESSAGE: String? = null,

    @field:SerializedName("CODE")
    val cODE: Int? = null,

    @field:SerializedName("total_records")
    val totalRecords: String? = null,

    @field:SerializedName("RESULT")
    val rESULT: List<RESULTItemSearch>? = null
)
