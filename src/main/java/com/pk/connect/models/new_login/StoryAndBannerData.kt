/*
 * Groups the home page banners, the story list, the paging fields next and total, two single
 * banners and two count strings; every field is nullable and defaults to null.
 */
package com.pk.connect.models.new_login

data class StoryAndBannerData(
    var home_page_banner: ArrayList<HomePageBanner>? = null,
    var next: String? = null,
    var stories: ArrayList<Story>? = null,
    var total: Int? = null,
    var youth_club_banner: NorlaZoBanner? = null,
    var donation_banner: NorlaZoBanner? = null,
    var total_asked_questions: String?=null,
    var total_suggested: String?=null
)
