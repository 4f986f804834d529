/*
 * Holds one answered question with its attachment and nested response; only is_clicked is
 * non-null, starting false.
 */
package com.pk.connect.models.new_login

data class JSAnsweredData(
    var attachment: String? = null,
    var attachment_type: String? = null,
    var created_date: String? = null,
    var js_member_id: String? = null,
    var jsm_question_id: String? = null,
    var question: String? = null,
    var response: QuestionResponse? = null,
    var is_clicked: Boolean = false

)
