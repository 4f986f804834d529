/*
 * Describes one short video as Gson reads it from JSON, mapping each snake_case key onto a Kotlin
 * property. Every count arrives as a string, not a number, so callers must parse it before doing
 * arithmetic.
 */
package com.pk.connect.models.home

import com.google.gson.annotations.SerializedName

/**
 * Only likeCount and isLiked are var, which lets a like or unlike be applied to this object in
 * place; every other field stays fixed once parsed. Every field is nullable except createdBy,
 * which defaults to a fresh CreatedByReel.
 */
data class ShortsDataReel(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("channel_id")
    val channelId: String? = null,

    @SerializedName("short_title")
    val shortTitle: String? = null,

    @SerializedName("short_desc")
    val shortDesc: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("s3_url")
    val s3Url: String? = null,

    @SerializedName("video_url")
    val videoUrl: String? = null,

    @SerializedName("video_thumb")
    val videoThumb: String? = null,

    @SerializedName("like_count")
    var likeCount: String? = null,

    @SerializedName("comment_count")
    val commentCount: String? = null,

    @SerializedName("share_count")
    val shareCount: String? = null,

    @SerializedName("download_count")
    val downloadCount: String? = null,

    @SerializedName("view_count")
    val viewCount: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("is_liked")
    var isLiked: Boolean? = null,

    @SerializedName("is_subscribed")
    val isSubscribed: Boolean? = null,

    @SerializedName("createdBy")
    val createdBy: CreatedByReel = CreatedByReel() // Mandatory object with default
)
