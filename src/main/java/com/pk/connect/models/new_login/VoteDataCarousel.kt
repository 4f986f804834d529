/*
 * Has the same fields as VoteCarousel, but home_image_url and member_type are typed Any?, so they
 * can hold values other than strings.
 */
package com.pk.connect.models.new_login

data class VoteDataCarousel(
    var created_date: String? = null,
    var home_carousel_type: String? = null,
    var home_image: String? = null,
    var home_image_type: String? = null,
    var home_image_url: Any? = null,
    var jsm_home_id: String? = null,
    var member_type: Any? = null
)
