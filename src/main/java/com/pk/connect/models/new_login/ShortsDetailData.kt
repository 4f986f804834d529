/*
 * Holds one short video's title, media URLs, channel and subscriber details, and like and follow
 * state; every field is nullable, and counts and flags are kept as strings.
 */
package com.pk.connect.models.new_login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShortsDetailData(
    var channel_details: ChannelDetails? = null,
    var channel_id: String? = null,
    var id: String? = null,
    var is_followed: String? = null,
    var is_liked: String? = null,
    var like_count: String? = null,
    var short_title: String? = null,
    var subscriber_count: String? = null,
    var subscriber_profile: SubscriberProfile? = null,
    var video_thumb: String? = null,
    var video_url: String? = null
): Parcelable
