/*
 * Pairs a ResultUserProfile payload with a message and status code, all nullable.
 */
package com.pk.connect.models.new_login

data class UserProfileModel(
    var data: ResultUserProfile?=null,
    var message: String?=null,
    var status: Int?=null
)
