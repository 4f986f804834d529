/*
 * Every field is a nullable string that defaults to null, so a MemberCard can be built with no
 * arguments and filled in later.
 */
package com.pk.connect.models.new_login

data class MemberCard(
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
