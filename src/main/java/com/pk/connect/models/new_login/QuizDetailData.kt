/*
 * Holds one quiz's full detail: the QuizData fields plus about, incentives and instructions, all
 * nullable and defaulting to null.
 */
package com.pk.connect.models.new_login

data class QuizDetailData(
    var about: String? = null,
    var duration: String? = null,
    var end_date: String? = null,
    var image: String? = null,
    var incentives: String? = null,
    var instructions: String? = null,
    var questions_count: String? = null,
    var quiz_attempted_count: String? = null,
    var quiz_id: String? = null,
    var start_date: String? = null,
    var status: String? = null,
    var title: String? = null,
    var is_attempted: String? = null
)
