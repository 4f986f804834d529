/*
 * Holds totals and rank as nullable strings, not numbers; class_details is typed Any?, so the
 * compiler accepts a value of any shape there.
 */
package com.pk.connect.models.new_login

data class OnBoardMemberData(
    var class_details: Any? = null,
    var club_rank: String? = null,
    var create_tutor_profile: String? = null,
    var enroll_new_student: String? = null,
    var start_class: String? = null,
    var total_class: String? = null,
    var total_club: String? = null,
    var total_enrollments: String? = null
)
