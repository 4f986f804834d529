/*
 * Carries correct and attempted counts as nullable strings, not numbers.
 */
package com.pk.connect.models.new_login

data class PKQuizChooseData(

    var correct_count: String? = null,
    var question_attempted_count: String? = null
)
