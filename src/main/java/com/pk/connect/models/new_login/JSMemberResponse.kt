/*
 * Wraps a status code, a message and one nullable Data payload, all null by default.
 */
package com.pk.connect.models.new_login

data class JSMemberResponse(
    var data: Data? = null,
    var message: String? = null,
    var status: Int? = null
)
