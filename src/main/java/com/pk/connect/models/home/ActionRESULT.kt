/*
 * Groups nullable String counts and flags with a nullable ClicksUser list. Numbers arrive as text,
 * so callers must parse them before doing arithmetic.
 */
package com.pk.connect.models.home

data class ActionRESULT (

    var clicks_user_list: List<ClicksUser>?,
    var is_bookmarked: String?,
    var is_like: String?,
    var is_viewed: String?,
    var is_voted: String?,
    var like_type: String?,
    var news_id: String?,
    var share_count: String?,
    var total_comments: String?,
    var total_likes: String?,
    var total_votes: String?,
    var view_count: String?,
    var clicks_user_count: String?
)
