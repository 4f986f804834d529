/*
 * Holds one leaderboard response: status code and message, counts, paging strings, and nested rank
 * and terms objects.
 */
package com.pk.connect.models.LeaderBoardModel

/**
 * As a data class, its equals, hashCode and copy cover all fourteen properties.
 */
data class StateAndDistrictRankResponse(
    val CAMPAIGN_FORM_URL: String,
    val CODE: Int,
    val DISTRICTTOTALLEADERS: Int,
    val IS_CAMPAIGN_FORM_FILLED: String,
    val IS_ID_PROOF_ADDED: String,
    val MESSAGE: String,
    val NEXT: String,
    val NEXTDISTRICTLEADERS: String,
    val NEXTLEADERS: String,
    val PAYMENT_DETAIL_ADDED: Int,
    val RESULT: StateDistrictRankRESULT,
    val TERM_CONDITION: TERMCONDITION,
    val TOTAL: Int,
    val TOTALLEADERS: List<Any>
)
