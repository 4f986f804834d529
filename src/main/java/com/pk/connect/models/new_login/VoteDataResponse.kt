/*
 * Wraps a VoteData payload with a message and an integer status, each nullable.
 */
package com.pk.connect.models.new_login

data class VoteDataResponse(
    var data:VoteData?=null,
    var message:String?=null,
    var status:Int?=null
)
