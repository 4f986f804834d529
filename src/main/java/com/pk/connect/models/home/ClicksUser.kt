/*
 * Mutable user entry; every field is nullable but has no default.
 */
package com.pk.connect.models.home

data class ClicksUser(
    var full_name: String?,
    var like_type: String?,
    var registeration_no: String?,
    var user_id: String?,
    var user_image: String?
)
