/*
 * One quiz answer choice, with is_correct held as text rather than Boolean.
 */
package com.pk.connect.models.new_login

data class QuizOption(
    var is_correct: String? = null,
    var option: String? = null,
    var option_id: String? = null
)
