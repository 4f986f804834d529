/*
 * Quiz detail reply, with a nullable payload, message and integer status.
 */
package com.pk.connect.models.new_login

data class QuizDetailResponse(
    var data: QuizDetailData? = null,
    var message: String? = null,
    var status: Int? = null
)
