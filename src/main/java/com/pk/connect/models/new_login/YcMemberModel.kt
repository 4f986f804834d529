/*
 * Wraps a YcMemberData payload with a message and an integer status, each nullable and defaulting
 * to null.
 */
package com.pk.connect.models.new_login

data class YcMemberModel(
    var data:YcMemberData? = null,
    var message:String? = null,
    var status:Int? = null
)
