/*
 * Wraps a list of short video entries with status, message, total and next values, all nullable.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

data class ShortsDetailResponse(
    var data: ArrayList<ShortsDetailData>? = null,
    var message: String? = null,
    var next: Int? = null,
    var status: Int? = null,
    var total: Int? = null
)
