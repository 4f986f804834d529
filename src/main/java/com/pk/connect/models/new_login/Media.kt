/*
 * Pairs a media type with a URL, and both default to null.
 */
package com.pk.connect.models.new_login

data class Media(
    var media_type: String? = null,
    var url: String? = null
)
