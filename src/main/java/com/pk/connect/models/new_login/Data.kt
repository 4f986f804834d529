/*
 * Groups carousel lists, images, three single carousels, a YoutubeSubscribe entry, counts and an
 * identifier; every property is nullable and defaults to null.
 */
package com.pk.connect.models.new_login

data class Data(var carousel: List<Carousel>? = null,
                var images: List<Image>? = null,
                var total_asked_questions: String? = null,
                var total_response_count: String? = null,
                var vote_carousel: Carousel? = null,
                var pkLive_carousel: Carousel? = null,
                var js_carousel: Carousel? = null,
                var youtube_subscribe: YoutubeSubscribe? =null,
                var total_suggested: String? = null,
                var js_member_id: String? = null)
