/*
 * Carries a user's state and district ranks, totals, points and leader lists, with ranks and
 * totals kept as strings.
 */
package com.pk.connect.models.LeaderBoardModel

/**
 * The lists are typed List<Any>, so their element types go unchecked at compile time.
 */
data class StateDistrictRankRESULT(
    val districtTopleaders: List<Any>,
    val district_rank: String,
    val district_total: String,
    val joined_date: String,
    val level_id: String,
    val points_earned: String,
    val state_rank: String,
    val state_total: String,
    val task: List<Any>,
    val topleaders: List<Any>,
    val userInfo: UserInfo
)
