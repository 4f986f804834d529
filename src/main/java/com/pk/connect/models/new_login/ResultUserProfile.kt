/*
 * Groups a user's profile values, mostly nullable strings, with an optional nested
 * SelectionPageBanner.
 */
package com.pk.connect.models.new_login

/**
 * Every field defaults to null, so it can be built without arguments.
 */
data class ResultUserProfile(
    var is_js_member: String? = null,
    var is_yc_member: String? = null,
    var user_id: String? = null,
    var user_type: String? = null,
    var js_member_form_url: String? = null,
    var isLive: String? = null,
    var youtubeVideoId: String? = null,
    var selection_page_banner: SelectionPageBanner? = null,
    var updateProfile: String? = null,
)
