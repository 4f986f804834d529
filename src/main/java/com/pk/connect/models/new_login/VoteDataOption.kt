/*
 * Holds one vote option's text, image and candidate details, with every field a nullable String
 * that defaults to null.
 */
package com.pk.connect.models.new_login

data class VoteDataOption(
    var is_voted:String?=null,
    var option:String?=null,
    var option_id:String?=null,
    var option_image:String?=null,
    var umidwar_age:String?=null,
    var umidwar_block:String?=null,
    var umidwar_description:String?=null,
    var umidwar_district:String?=null,
    var umidwar_name:String?=null
)
