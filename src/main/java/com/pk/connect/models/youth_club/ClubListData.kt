/*
 * Holds one club entry in mutable, nullable fields; member count is text.
 */
package com.pk.connect.models.youth_club

data class ClubListData(
    var clubName : String?,
    var clubImage : Int?,
    var memberCount : String?,
    var place : String?,
)
