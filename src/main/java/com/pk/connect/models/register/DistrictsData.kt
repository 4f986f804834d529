/*
 * Has no SerializedName, so the JSON key must be exactly "district".
 */
package com.pk.connect.models.register

data class DistrictsData(
    val district: String? = null,
)
