/*
 * Nullable score record with a title, image, date range, marks and ranks.
 */
package com.pk.connect.models.new_login

data class UserScoreData(
    var end_date: String?=null,
    var image: String?=null,
    var start_date: String?=null,
    var title: String?=null,
    var total_marks: String?=null,
    var user_marks: String?=null,
    var user_rank: String?=null,
    var total_rank: String?=null


)
