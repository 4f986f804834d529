/*
 * Wraps a nullable list of nullable NorlaZoSubmit items; questions has no default.
 */
package com.pk.connect.models.new_login

data class SendNorlaZoSubmit(
    var questions: ArrayList<NorlaZoSubmit?>?
)
