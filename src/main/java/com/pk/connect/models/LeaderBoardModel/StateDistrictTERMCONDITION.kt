/*
 * Groups status fields for terms, campaign and ID proof, each held as a String.
 */
package com.pk.connect.models.LeaderBoardModel

data class StateDistrictTERMCONDITION(
    val campaign_status: String,
    val id_proff_added: String,
    val term_accept_status: String,
    val version: String
)
