/*
 * Holds a list of PKQuizQuestionData with an integer status and a message.
 */
package com.pk.connect.models.new_login

data class PKQuizQuestionResponse(

    var data: ArrayList<PKQuizQuestionData>? = null,
    var message: String? = null,
    var status: Int? = null
)
