/*
 * Carries an option id, quiz id and answer text, plus a nullable is_answer flag that defaults to
 * false.
 */
package com.pk.connect.models.new_login

data class NorlaZoSubmit(
   var option_id:String? = null,
    var quiz_id:String? = null,
   var answer:String? = null,
var is_answer:Boolean?= false
)
