/*
 * Holds a user's profile fields, each nullable and null by default.
 */
package com.pk.connect.models.new_login

data class UserProfileData(
    var district: String?=null,
    var image: String?=null,
    var is_js_member: Boolean?=null,
    var js_member_id: Any?=null,
    var name: String?=null,
    var user_dob: String?=null,
    var user_gender: String?=null
)
