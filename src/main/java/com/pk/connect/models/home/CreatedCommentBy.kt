package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Author of a comment; the reply's "createdBy" object.
 */
data class CreatedCommentBy(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("image") val image: String? = null
)
