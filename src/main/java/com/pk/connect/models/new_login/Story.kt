/*
 * Holds one story's fields as nullable strings, including numeric-looking counts such as likes and
 * views and flags such as is_viewed and is_liked.
 */
package com.pk.connect.models.new_login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the primary constructor's properties
 * only.
 */
@Parcelize
data class Story(

    var created_date: String? = null,
    var is_viewed: String? = null,
    var story_id: String? = null,
    var story_status: String? = null,
    var story_thumbnail: String? = null,
    var story_title: String? = null,
    var story_type: String? = null,
    var story_url: String? = null,
    var story_likes: String? = null,
    var story_views: String? = null,
    var is_liked: String? = null

) : Parcelable
