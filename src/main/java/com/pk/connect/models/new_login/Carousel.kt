/*
 * Holds one carousel entry as mutable, nullable strings, each defaulting to null.
 */
package com.pk.connect.models.new_login

/**
 * No field is required, so an instance built with no arguments is valid.
 */
data class Carousel(
    var created_date: String? = null,
    var home_carousel_type: String? = null,
    var home_image: String? = null,
    var home_image_type: String? = null,
    var home_image_url: String? = null,
    var jsm_home_id: String? = null,
    var member_type: String? = null
)
