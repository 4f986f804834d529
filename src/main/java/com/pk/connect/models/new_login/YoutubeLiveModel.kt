/*
 * Wraps a YoutubeLiveData payload with message and status; each field is nullable and defaults to
 * null.
 */
package com.pk.connect.models.new_login

data class YoutubeLiveModel(
    var data: YoutubeLiveData? = null,
    var message: String? = null,
    var status: Int? = null
)
