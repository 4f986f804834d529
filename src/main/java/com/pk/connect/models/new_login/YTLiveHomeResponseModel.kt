/*
 * Wraps a YTLiveHomeResponseData payload with a message and an integer status, each defaulting to
 * null.
 */
package com.pk.connect.models.new_login

data class YTLiveHomeResponseModel(
    var data:YTLiveHomeResponseData? =  null,
    var message:String? =  null,
    var status:Int? =  null
)
