/*
 * Request body pairing a chosen poll option's id and name with a news_id, all nullable.
 */
package com.pk.connect.models.home

data class HomePollRequestBody(
    var option_id: String?,
    var option_name: String?,
    var news_id:String?
)
