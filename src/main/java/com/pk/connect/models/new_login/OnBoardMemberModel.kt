/*
 * Wraps an OnBoardMemberData payload with a message and an Int status, all nullable and defaulting
 * to null.
 */
package com.pk.connect.models.new_login

data class OnBoardMemberModel(
    var data: OnBoardMemberData? = null,
    var message: String? = null,
    var status: Int? = null
)
