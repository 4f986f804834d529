/*
 * Holds one item parsed from JSON, where the field-level SerializedName annotations map snake_case
 * keys such as like_count onto camelCase properties, while the createdBy key is read as written
 * into a nested CreatedByHome object. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves its property null. Counts and dates are kept as strings, not
 * numbers.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Only likeCount and isLiked are var, so they are the only properties that can be changed in place
 * after parsing. Data class equality and copy still cover all twenty properties.
 */
data class ShortsItem2(

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("channel_id")
    val channelId: String? = null,

    @field:SerializedName("short_title")
    val shortTitle: String? = null,

    @field:SerializedName("short_desc")
    val shortDesc: String? = null,

    @field:SerializedName("image_url")
    val imageUrl: String? = null,

    @field:SerializedName("s3_url")
    val s3Url: String? = null,

    @field:SerializedName("video_url")
    val videoUrl: String? = null,

    @field:SerializedName("video_thumb")
    val videoThumb: String? = null,

    @field:SerializedName("like_count")
    var likeCount: String? = null,

    @field:SerializedName("comment_count")
    val commentCount: String? = null,

    @field:SerializedName("share_count")
    val shareCount: String? = null,

    @field:SerializedName("download_count")
    val downloadCount: String? = null,

    @field:SerializedName("view_count")
    val viewCount: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("start_date")
    val startDate: String? = null,

    @field:SerializedName("end_date")
    val endDate: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("is_liked")
    var isLiked: Boolean? = null,

    @field:SerializedName("is_subscribed")
    val isSubscribed: Boolean? = null,

    @field:SerializedName("createdBy")
    val createdBy: CreatedByHome? = null
)
