package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Author of a reel; the reply's "createdBy" object.
 */
data class CreatedByReel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null
)
