/*
 * Wraps a status code, a message and a nullable list of answered-question entries.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

data class JSAnsweredResponse(
    var data: ArrayList<JSAnsweredData>? = null,
    var message: String? = null,
    var status: Int? = null
)
