package com.pk.connect.models.LeaderBoardModel

/**
 * Result of the state ranking reply.
 */
data class RESULT(
    val topleaders: List<Topleader>,
    val userInfo: UserInfo
)
