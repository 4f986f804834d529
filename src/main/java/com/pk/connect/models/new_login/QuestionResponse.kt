/*
 * Holds reply and is_read as nullable strings, both defaulting to null.
 */
package com.pk.connect.models.new_login

data class QuestionResponse(
    var reply : String?=null,
    var is_read : String?=null
)
