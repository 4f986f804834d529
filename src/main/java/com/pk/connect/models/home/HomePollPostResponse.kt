/*
 * Holds the nullable status code and message returned after a poll post.
 */
package com.pk.connect.models.home

data class HomePollPostResponse(
    var CODE: Int?,
    var MESSAGE: String?
)
