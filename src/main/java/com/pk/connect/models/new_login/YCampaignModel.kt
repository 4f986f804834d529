/*
 * Pairs YCampaignData with a message and an Int status. Each is nullable and stays null unless
 * set.
 */
package com.pk.connect.models.new_login

data class YCampaignModel(
    var data: YCampaignData? = null,
    var message: String? = null,
    var status: Int? = null
)
