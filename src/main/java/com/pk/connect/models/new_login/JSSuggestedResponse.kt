/*
 * Wraps a list of suggestion records with a message and a status, each of which may be null.
 */
package com.pk.connect.models.new_login

data class JSSuggestedResponse(
    var `data`: ArrayList<JSSuggestedData>? = null,
    var message: String? = null,
    var status: Int? = null
)
