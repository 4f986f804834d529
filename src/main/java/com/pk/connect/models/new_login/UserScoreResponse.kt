/*
 * Holds a score payload with its message and integer status, all null by default.
 */
package com.pk.connect.models.new_login

data class UserScoreResponse(
    var `data`: UserScoreData? = null,
    var message: String? = null,
    var status: Int? = null
)
