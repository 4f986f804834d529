/*
 * Parcelable holder for a subscriber's name and image; both fields default to null.
 */
package com.pk.connect.models.new_login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscriberProfile(
    var full_name: String?=null,
    var user_image: String?=null,

    ):Parcelable
