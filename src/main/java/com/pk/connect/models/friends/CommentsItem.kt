/*
 * Holds one comment as parsed by Gson from JSON, with each field bound to its snake_case key.
 * Every field is nullable and defaults to null, so a missing key leaves null rather than failing.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * like_counts and is_liked are var, so they can be changed after parsing. The others stay
 * read-only. Replies nest as a list of SubCommentsItem under sub_comments.
 */
data class CommentsItem(

    @field:SerializedName("full_name")
    val fullName: String? = null,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("comment_id")
    val commentId: String? = null,

    @field:SerializedName("parent_comment_id")
    val parentCommentId: String? = null,

    @field:SerializedName("block")
    val block: String? = null,

    @field:SerializedName("comment")
    val comment: String? = null,

    @field:SerializedName("like_counts")
    var like_counts: Int? = null,

    @field:SerializedName("is_liked")
    var is_liked: Int? = null,

    @field:SerializedName("user_image")
    val userImage: String? = null,

    @field:SerializedName("district")
    val district: String? = null,

    @field:SerializedName("sub_comments")
    val subcomments: List<SubCommentsItem>? = null
)
