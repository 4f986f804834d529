/*
 * Holds one banner's id, image, status, type, URL, title and creation date, all as nullable
 * strings that default to null.
 */
package com.pk.connect.models.new_login

data class NorlaZoBanner(
    var banner_id:String? = null,
    var banner_image:String? = null,
    var banner_status:String? = null,
    var banner_type:String? = null,
    var banner_url:String? = null,
    var created_date:String? = null,
    var banner_title:String? = null
)
