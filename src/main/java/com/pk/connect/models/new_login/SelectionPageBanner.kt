/*
 * Holds a banner's image, URL and type, each defaulting to null.
 */
package com.pk.connect.models.new_login

data class SelectionPageBanner(
    var banner_image: String? = null,
    var banner_url: String? = null,
    var banner_type: String? = null,
)
