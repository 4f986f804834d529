/*
 * Holds one record of nullable text fields that can be passed between Android components as a
 * Parcelable; every field defaults to null, so flag-like and numeric values such as age arrive as
 * strings.
 */
package com.pk.connect.models.new_login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Result(

    var accessToken: String? = null,

    var is_js_member: String? = null,


    var is_registered: String? = null,

    var is_yc_member: String? = null,


    var message: String? = null,



    var registered_status: String? = null,


    var user_id: String? = null,

    var user_name: String? = null,

    var user_type: String? = null,

    var popup_video_url: String? = null,

    var isLive: String? = null,

    var youtubeVideoId: String? = null,

    var age: String? = null,

    var gender: String? = null,

    var live_in_bihar: String? = null,

    var live_outside_bihar: String? = null,

    var state_name: String? = null,

    var district_name: String? = null,

    var block_name: String? = null,

    var login_type: String? = null



) : Parcelable
