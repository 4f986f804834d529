/*
 * Holds a channel's image and title as nullable strings.
 */
package com.pk.connect.models.new_login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChannelDetails(
    var channel_image: String? = null,
    var channel_title: String? = null
) :
    Parcelable
