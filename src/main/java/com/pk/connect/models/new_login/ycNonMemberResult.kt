/*
 * Holds calling_no, message_top and message_bottom as nullable strings, each null by default.
 */
package com.pk.connect.models.new_login

data class ycNonMemberResult(
    var calling_no: String? = null,
    var message_bottom: String? = null,
    var message_top: String? = null,
)
