/*
 * Immutable record of one ranked user; rating accepts a value of any type.
 */
package com.pk.connect.models.LeaderBoardModel

data class StateDistrictTopleader(
    val full_name: String,
    val ranking: Int,
    val rating: Any,
    val rewards: String,
    val points_earned: String,
    val user_id: String,
    val user_image: String
)
