/*
 * Holds a mutable ArrayList of Quizes and a VoteCarousel. Both may be null and start as null.
 */
package com.pk.connect.models.new_login

data class YCMemberResult(
    var quizzes: ArrayList<Quizes>? = null,
    var vote_carousel: VoteCarousel? = null
)
