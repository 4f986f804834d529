/*
 * Holds an untyped data payload with an optional message and integer status.
 */
package com.pk.connect.models.new_login

data class GeneralVoteResponse(var data: Any? = null,
                               var message: String? = null,
                               var status: Int? = null)
