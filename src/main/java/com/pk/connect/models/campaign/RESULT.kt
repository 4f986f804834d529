/*
 * Maps the RESULT object of GetlJSCampaignResponse: a member's name, status, image, creation time
 * and place from district down to ward, each bound to its snake_case key.
 */
package com.pk.connect.models.campaign

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null; ward and municipality are typed Any, so Gson stores whatever
 * JSON type arrives there.
 */
data class RESULT(

    @SerializedName("cr_member_image")
    val crMemberImage: String? = null,
    @SerializedName("cr_member_area")
    val crMemberArea: String? = null,
    @SerializedName("cr_member_village")
    val crMemberVillage: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("js_member_status")
    val jsMemberStatus: String? = null,
    @SerializedName("cr_member_panchayat")
    val crMemberPanchayat: String? = null,
    @SerializedName("cr_member_district")
    val crMemberDistrict: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("cr_member_ward")
    val crMemberWard: Any? = null,
    @SerializedName("cr_member_id")
    val crMemberId: String? = null,
    @SerializedName("cr_member_block")
    val crMemberBlock: String? = null,
    @SerializedName("cr_member_municipality")
    val crMemberMunicipality: Any? = null
)
