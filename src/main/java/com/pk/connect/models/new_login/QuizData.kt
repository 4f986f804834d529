/*
 * Holds one quiz's summary as nullable strings, all defaulting to null, so counts and dates stay
 * unparsed text.
 */
package com.pk.connect.models.new_login

data class QuizData(
    var duration: String? = null,
    var end_date: String? = null,
    var image: String? = null,
    var questions_count: String? = null,
    var quiz_attempted_count: String? = null,
    var quiz_id: String? = null,
    var start_date: String? = null,
    var status: String? = null,
    var title: String? = null
)
