/*
 * Holds one comment with its author and like state as mutable, nullable strings, each defaulting
 * to null.
 */
package com.pk.connect.models.new_login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * likes_count and is_liked are text, so callers must parse them before doing arithmetic or
 * true/false tests.
 */
@Parcelize
data class CommentData(
    var comment: String? = null,
    var comment_id: String? = null,
    var likes_count: String? = null,
    var user_id: String? = null,
    var user_image: String? = null,
    var user_name: String? = null,
    var is_liked: String? = null

) : Parcelable
