/*
 * Gson reads status, message and data under their own names.
 */
package com.pk.connect.models.register

data class DistrictsResponse(
    val status: Int? = null,
    val message:String? = null,
    val data: ArrayList<DistrictsData> = ArrayList()
)
