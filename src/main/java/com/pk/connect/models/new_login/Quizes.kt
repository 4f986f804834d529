/*
 * Quiz record with Option choices, an answer and a vote total held as text.
 */
package com.pk.connect.models.new_login

data class Quizes(
    var created_on: String? = null,
    var options: ArrayList<Option>? = null,
    var quiz_id: String? = null,
    var title: String? = null,
    var total_votes: String? = null,
    var answer: String? = null
)
