/*
 * Mutable record pairing one option's text and id with a textual vote flag.
 */
package com.pk.connect.models.new_login

data class Option(var is_voted: String? = null,var option: String? = null,var option_id: String? = null)
