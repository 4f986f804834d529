/*
 * Holds a member record with ids, name, phone, type, district, block and panchayat, each a
 * nullable string defaulting to null.
 */
package com.pk.connect.models.new_login

data class Member(
    var created_date: String? = null,
    var ycm_block: String? = null,
    var ycm_district: String? = null,
    var ycm_id: String? = null,
    var ycm_name: String? = null,
    var ycm_panchayat: String? = null,
    var ycm_phone_no: String? = null,
    var ycm_type: String? = null,
    var ycm_uid: String? = null
)
