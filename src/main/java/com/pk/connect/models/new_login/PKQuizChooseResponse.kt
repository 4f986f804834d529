/*
 * Pairs an integer status and a message with optional PKQuizChooseData counts.
 */
package com.pk.connect.models.new_login

data class PKQuizChooseResponse(

    var data: PKQuizChooseData? = null,
    var message: String? = null,
    var status: Int? = null
)
