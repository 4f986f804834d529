/*
 * Holds a home-story response in nullable fields, so any of them may be absent, and is Parcelable
 * so instances can be passed in an Intent or Bundle.
 */
package com.pk.connect.models.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so adding,
 * removing or reordering a property changes the parcel layout.
 */
@Parcelize
data class HomeStoryModel(
    val CAMPAIGN_FORM_URL: String?,
    val CODE: Int?,
    val IS_CAMPAIGN_FORM_FILLED: String?,
    val IS_ID_PROOF_ADDED: String?,
    val MESSAGE: String?,
    val NEXT: Int?,
    val PAYMENT_DETAIL_ADDED: Int?,
    val RESULT: ArrayList<HomeStoryRESULT>?,
    val TERM_CONDITION: TERMANDCONDITION?,
    val TOTAL: Int?,
    val UNREAD_COUNT: String?
): Parcelable
