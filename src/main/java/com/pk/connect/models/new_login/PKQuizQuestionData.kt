/*
 * Holds one quiz question: its id, text, QuizOption list, and correct and attempted counts as
 * strings.
 */
package com.pk.connect.models.new_login

data class PKQuizQuestionData(

    var correct_count: String? = null,

    var options: ArrayList<QuizOption>? = null,
    var question: String? = null,
    var question_attempted_count: String? = null,
    var question_id: String? = null
)
