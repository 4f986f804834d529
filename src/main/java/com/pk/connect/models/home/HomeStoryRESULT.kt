/*
 * Holds one home-screen news story as a Parcelable value, so it can be passed between Android
 * components through a Bundle or Intent.
 */
package com.pk.connect.models.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. Every field except the
 * media list is a nullable String, so callers must parse and null-check counts and dates such as
 * view_count or valid_till.
 */
@Parcelize
data class HomeStoryRESULT(
    var banner_height: String? = null,
    var content_media_set: List<ContentMediaSet>? = null,
    var created_date: String? = null,
    var home_section: String? = null,
    var is_completed: String? = null,
    var media_type: String? = null,
    var news_category: String? = null,
    var news_description: String? = null,
    var news_id: String? = null,
    var news_title: String? = null,
    var priority: String? = null,
    var priority_end_date: String? = null,
    var share_count: String? = null,
    var url: String? = null,
    var valid_till: String? = null,
    var view_count: String? = null
) : Parcelable
