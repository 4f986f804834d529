/*
 * Wraps a list of vote page entries with a message and an Int status.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

data class PKVotePageResponse(
    var data: ArrayList<PKVotePageData>? = null,
    var message: String? = null,
    var status: Int? = null
)
