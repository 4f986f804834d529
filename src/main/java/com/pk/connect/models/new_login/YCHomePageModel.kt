/*
 * Pairs a YCHomePageData with a message and an Int status. All three are nullable and null by
 * default.
 */
package com.pk.connect.models.new_login

data class YCHomePageModel(
    var data: YCHomePageData? = null,
    var message: String? = null,
    var status: Int? = null,
)
