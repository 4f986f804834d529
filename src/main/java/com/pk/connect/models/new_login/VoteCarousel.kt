/*
 * Holds one carousel entry's creation date, image, type, id and member fields as nullable strings
 * that default to null.
 */
package com.pk.connect.models.new_login

data class VoteCarousel(
    var created_date: String? = null,
    var home_carousel_type: String? = null,
    var home_image: String? = null,
    var home_image_type: String? = null,
    var home_image_url: String? = null,
    var jsm_home_id: String? = null,
    var member_type: String? = null
)
