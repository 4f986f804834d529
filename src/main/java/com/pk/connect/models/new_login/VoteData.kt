/*
 * Pairs an optional quiz list with an optional carousel, either of which may stay null.
 */
package com.pk.connect.models.new_login

data class VoteData(
    var quizzes: ArrayList<Quizze>? = null,

    var vote_carousel: VoteDataCarousel? = null
)
