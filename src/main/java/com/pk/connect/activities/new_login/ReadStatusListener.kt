/*
 * Callback through which a list item passes a question id to be marked read.
 */
package com.pk.connect.activities.new_login

interface ReadStatusListener {
    fun status(jsm_question_id: String)
}
