/*
 * Media item whose Parcelable code @Parcelize generates, so it passes in Bundles.
 */
package com.pk.connect.models.home

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentMediaSet(
    var media_thumb: String? = null,
    var media_type: String? = null,
    var media_url: String? = null
) : Parcelable
