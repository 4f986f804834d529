/*
 * Wraps the comment list found under RESULT in a feed comment reply.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries can be null.
 */
data class FEED_RESULT(

    @field:SerializedName("comments")
    val comments: List<CommentsItem?>? = null
)
