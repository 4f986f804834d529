/*
 * Groups the home page values. Every property is mutable and nullable, and each one defaults to
 * null.
 */
package com.pk.connect.models.new_login

data class YCHomePageData(
    var images: List<YCHomeImage>? = null,
    var member_card: MemberCard? = null,
    var youtube_subscribe: YoutubeSubscribe? = null,
    var yc_icon: String? = null,
    var yc_level: String? = null,
    var fb_page_id: String? = null,
    var wa_group_link: String? = null,
    var js_wa_group_link: String? = null,
    var yc_contact_uc_count: String? = null,
)
