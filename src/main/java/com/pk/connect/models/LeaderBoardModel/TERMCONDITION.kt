/*
 * Holds four non-null strings for campaign status, ID proof, term acceptance and version.
 */
package com.pk.connect.models.LeaderBoardModel

data class TERMCONDITION(
    val campaign_status: String,
    val id_proff_added: String,
    val term_accept_status: String,
    val version: String
)
