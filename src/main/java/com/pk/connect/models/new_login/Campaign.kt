/*
 * Holds one campaign entry as mutable, nullable strings, each defaulting to null.
 */
package com.pk.connect.models.new_login

/**
 * Priority and created_date are plain text, so any ordering by them compares strings, not numbers
 * or dates.
 */
data class Campaign(
    var campaign_id: String? = null,
    var image: String? = null,
    var url: String? = null,
    var priority: String? = null,
    var status: String? = null,
    var created_date: String? = null,
    var title: String? = null,
    var filter: String? = null

)
