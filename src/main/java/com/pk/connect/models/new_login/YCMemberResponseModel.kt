/*
 * Pairs a YCMemberResult with a message and an Int status. All three are nullable and null by
 * default.
 */
package com.pk.connect.models.new_login

data class YCMemberResponseModel(
    var data: YCMemberResult? = null,
    var message: String? = null,
    var status: Int? = null
)
