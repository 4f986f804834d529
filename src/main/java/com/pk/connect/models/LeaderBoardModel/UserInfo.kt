/*
 * Holds one user's profile and ranking fields as an immutable value, with equals, hashCode,
 * toString, copy and componentN functions generated from all properties.
 */
package com.pk.connect.models.LeaderBoardModel

/**
 * Every property is a non-null val set only through the constructor. Rank is the only Int; counts
 * such as points_earned and total_earning are Strings that need conversion before arithmetic, and
 * Any-typed properties accept any non-null value, so callers must check or cast them.
 */
data class UserInfo(
    val ac: String,
    val account_number: Any,
    val college: String,
    val default_payment_option: String,
    val district: String,
    val facebook_id: Any,
    val full_name: String,
    val gender: String,
    val is_active: String,
    val is_bonus_received: String,
    val is_profile_verified: String,
    val last_earning_update: String,
    val last_expense_date: Any,
    val name: String,
    val paytm_number: Any,
    val points_earned: String,
    val rank: Int,
    val rating: Any,
    val referal_code: String,
    val registeration_no: String,
    val registered_on: String,
    val requested_for_edit_profile: String,
    val rewards: String,
    val state: String,
    val task_completed: String,
    val total_earning: String,
    val twitter_id: String,
    val unread_count: String,
    val upi_address: Any,
    val user_id: String,
    val user_image: String,
    val whatsup_number: Any
)
