/*
 * Property names match the uppercase keys directly, so no SerializedName is needed; all fields are
 * nullable vars without defaults, and RESULT is a MutableList.
 */
package com.pk.connect.models.home

data class HomeModelAction(
    var CAMPAIGN_FORM_URL: String?,
    var CODE: Int?,
    var IS_CAMPAIGN_FORM_FILLED: String?,
    var IS_ID_PROOF_ADDED: String?,
    var MESSAGE: String?,
    var NEXT: Int?,
    var PAYMENT_DETAIL_ADDED: Int?,
    var PRIORITY_NEWS: List<PRIORITYNews>?,
    var RESULT: MutableList<ActionRESULT>?,
    var TERM_CONDITION: ActionTERMCONDITION?,
    var TOTAL: Int?,
    var UNREAD_COUNT: String?
)
