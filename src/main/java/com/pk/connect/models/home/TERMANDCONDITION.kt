/*
 * @Parcelize generates the Parcelable code for these four nullable strings, so an instance can
 * travel in an Intent or Bundle.
 */
package com.pk.connect.models.home

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TERMANDCONDITION(
    val campaign_status: String?,
    val id_proff_added: String?,
    val term_accept_status: String?,
    val version: String?
): Parcelable
