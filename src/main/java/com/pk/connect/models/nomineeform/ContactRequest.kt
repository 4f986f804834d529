/*
 * Carries contact names and mobile numbers as two separate lists whose lengths are not checked
 * against each other.
 */
package com.pk.connect.models.nomineeform

data class ContactRequest(
    val name: List<String>,
    val mobile: List<Long>
)
