/*
 * Wraps a list of live home entries with code, message and a String status.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

data class PkLiveHomeResponse(
    var CODE: String? = null,
    var MESSAGE: String? = null,
    var RESULT: ArrayList<PkLiveHomeRESULT>? = null,
    var STATUS: String? = null
)
