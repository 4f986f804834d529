/*
 * Holds one suggestion record. Every string field defaults to null, and is_clicked starts as
 * false.
 */
package com.pk.connect.models.new_login

data class JSSuggestedData(
    var created_date: String? = null,
    var js_member_id: String? = null,
    var jsm_suggestion_id: String? = null,
    var suggestion: String? = null,
    var is_clicked: Boolean = false,

)
