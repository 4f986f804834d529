/*
 * Holds four nullable Strings with no defaults, so every constructor call must pass all four.
 */
package com.pk.connect.models.home

data class ActionTERMCONDITION (
    var campaign_status: String?,
    var id_proff_added: String?,
    var term_accept_status: String?,
    var version: String?
)
