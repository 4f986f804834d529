/*
 * Wraps a StoryAndBannerData payload with a message and an integer status, all defaulting to null.
 */
package com.pk.connect.models.new_login

data class StoryAndBannerModel(
    var data: StoryAndBannerData? = null,
    var message: String? = null,
    var status: Int? = null
)
