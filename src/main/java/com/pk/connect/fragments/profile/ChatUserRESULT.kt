/*
 * Immutable chat-user record that can be passed between Android components as a Parcelable.
 */
package com.pk.connect.fragments.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatUserRESULT(
    val full_name: String?,
    val room_id: Int?,
    val user_id: Int?,
    val user_image: String?,
    val district_name: String?
): Parcelable
