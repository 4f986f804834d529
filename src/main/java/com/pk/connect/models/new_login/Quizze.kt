/*
 * Quiz with VoteDataOption choices and a text vote total, but unlike Quizes it has no answer.
 */
package com.pk.connect.models.new_login

data class Quizze(
    var created_on: String? = null,
    var options: ArrayList<VoteDataOption>? = null,
    var quiz_id: String? = null,
    var title: String? = null,
    var total_votes: String? = null
)
