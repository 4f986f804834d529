/*
 * Holds one feed post as Gson reads it from snake_case JSON keys, including who posted or reposted
 * it and its like, share, comment and repost counts. Every field is nullable with a null default,
 * so a key absent from the JSON leaves that field null. Only the var fields can be reassigned
 * after parsing: the counts, the liked flag, the repost status, the repost text and the repost id.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * isPostLiked and selfRespostStatus are Ints rather than Booleans, and repostId is a String while
 * postId is an Int.
 */
data class PostsItem(

    @field:SerializedName("reposted_by_full_name")
    val repostedByFullName: String? = null,

    @field:SerializedName("reposted_by_user_image")
    val repostedByUserImage: String? = null,

    @field:SerializedName("share_counts")
    var shareCounts: Int? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("posted_user_id")
    val postedUserId: Int? = null,

    @field:SerializedName("media_url")
    val mediaUrl: String? = null,

    @field:SerializedName("content")
    val content: String? = null,

    @field:SerializedName("comment_counts")
    val commentCounts: Int? = null,

    @field:SerializedName("posted_user_full_name")
    val postedUserFullName: String? = null,

    @field:SerializedName("posted_user_image")
    val postedUserImage: String? = null,

    @field:SerializedName("like_counts")
    var likeCounts: Int? = null,

    @field:SerializedName("is_post_liked")
    var isPostLiked: Int? = null,

    @field:SerializedName("post_id")
    val postId: Int? = null,

    @field:SerializedName("media_type")
    val mediaType: String? = null,

    @field:SerializedName("original_date")
    val originalDate: String? = null,

    @field:SerializedName("reposted_by_user_id")
    val repostedByUserId: Int? = null,

    @field:SerializedName("self_respost_status")
    var selfRespostStatus: Int? = null,

    @field:SerializedName("repost_counts")
    var repostCounts: Int? = null,

    @field:SerializedName("repost_your_thoughts")
    var repost_your_thoughts: String? = null,

    @field:SerializedName("repost_id")
    var repostId: String? = null

)
