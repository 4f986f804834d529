/*
 * Wraps a live question reply: code, message, status and a nested RESULT.
 */
package com.pk.connect.models.new_login

data class PKLiveGetQuestionResponse(

	var CODE: String? = null,
	var MESSAGE: String? = null,
	var RESULT: PKLiveGetQuestionRESULT? = null,
	var STATUS: String? = null
)
