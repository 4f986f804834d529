/*
 * Holds one media entry as mutable nullable strings, and is made Parcelable by @Parcelize so it
 * can travel in a Bundle or Intent.
 */
package com.pk.connect.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Counts and dates are strings too, so callers must parse them.
 */
@Parcelize
data class NewMediaItem(
    var id: String?,
    var title: String?,
    var description: String?,
    var description_trimmed: String?,
    var share_count: String?,
    var url: String?,
    var attachment: String?,
    var view_count: String?,
    var video_thumb: String?,
    var video_url: String?,
    var attachment_type: String?,
    var created_date: String?
) : Parcelable
