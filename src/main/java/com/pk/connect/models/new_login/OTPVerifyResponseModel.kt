/*
 * Wraps a nullable Result payload with message and status strings, each defaulting to null.
 */
package com.pk.connect.models.new_login

data class OTPVerifyResponseModel(
    var data: Result? = null,
    var message: String? = null,
    var status: String? = null
)
