/*
 * Wraps UserProfileData with a message and status code; every field may be null.
 */
package com.pk.connect.models.new_login

data class UserProfileResponse(
    var data: UserProfileData?=null,
    var message: String?=null,
    var status: Int?=null
)
