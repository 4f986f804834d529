/*
 * Bundles a ranking reply: code, message, leader totals, NEXT strings, status flags, and nested
 * RESULT and TERMCONDITION objects.
 */
package com.pk.connect.models.LeaderBoardModel

/**
 * All fields are non-null, so each one must be supplied.
 */
data class StateRankingResponse(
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
    val RESULT: RESULT,
    val TERM_CONDITION: TERMCONDITION,
    val TOTAL: Int,
    val TOTALLEADERS: Int
)
