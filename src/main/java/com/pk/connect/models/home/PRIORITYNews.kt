package com.pk.connect.models.home

/**
 * A priority news entry of the action reply; names are the reply keys.
 */
data class PRIORITYNews(
    var id: String?,
    var title: String?,
    var image: String?
)
