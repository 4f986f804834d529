/*
 * Holds one leader's fields; rating is typed Any, so it accepts any non-null value.
 */
package com.pk.connect.models.LeaderBoardModel

data class Topleader(
    val full_name: String,
    val ranking: Int,
    val rating: Any,
    val rewards: String,
    val points_earned: String,
    val user_id: String,
    val user_image: String
)
