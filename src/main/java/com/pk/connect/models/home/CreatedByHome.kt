package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Author of a home short; the reply's "createdBy" object.
 */
data class CreatedByHome(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null
)
