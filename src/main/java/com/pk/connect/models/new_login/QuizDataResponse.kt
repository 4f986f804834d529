/*
 * Wraps a list of QuizData summaries with status, message, total and next fields.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

data class QuizDataResponse(
    var data: ArrayList<QuizData>? = null,
    var message: String? = null,
    var next: String? = null,
    var status: Int? = null,
    var total: Int? = null
)
