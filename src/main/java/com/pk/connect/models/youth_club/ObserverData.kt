/*
 * Holds an observer's contact details in mutable, nullable fields; phone is text.
 */
package com.pk.connect.models.youth_club

data class ObserverData(
    var name : String?,
    var address : String?,
    var phoneNo : String?,
)
