/*
 * Wraps a status, message, list of media items, optional next value and total.
 */
package com.pk.connect.models

data class NewsMediaModel(
    var status: Int,
    var message: String,
    var data: ArrayList<NewMediaItem>,
    var next: String?,
    var total: Int?
)
