/*
 * Holds mutable lists of Campaign and DropdownData entries. Either list may be null, which is its
 * default.
 */
package com.pk.connect.models.new_login

data class YCampaignData(
    var highPriorityCampaign: ArrayList<Campaign>? = null,
    var dropdown: ArrayList<DropdownData>? = null
)
