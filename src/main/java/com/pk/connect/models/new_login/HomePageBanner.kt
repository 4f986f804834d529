/*
 * Holds one home page banner's fields; each is a nullable string that defaults to null.
 */
package com.pk.connect.models.new_login

data class HomePageBanner(
    var banner_id: String? = null,
    var banner_image: String? = null,
    var banner_status: String? = null,
    var banner_type: String? = null,
    var banner_url: String? = null,
    var created_date: String? = null
)
