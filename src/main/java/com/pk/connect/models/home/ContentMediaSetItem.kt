package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * One media entry of a news item: type "1" image, "2" video.
 */
data class ContentMediaSetItem(
    @field:SerializedName("media_thumb") val mediaThumb: String? = null,
    @field:SerializedName("media_type") val mediaType: String? = null,
    @field:SerializedName("media_url") val mediaUrl: String? = null
)
