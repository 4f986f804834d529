/*
 * Holds one vote page entry, where every field is a nullable string that defaults to null.
 */
package com.pk.connect.models.new_login

data class PKVotePageData(
    var created_date: String? = null,
    var jsm_vote_page_id: String? = null,
    var jsm_vote_page_img: String? = null,
    var jsm_vote_page_status: String? = null,
    var jsm_vote_page_type: String? = null,
    var jsm_vote_page_url: String? = null
)
