/*
 * Holds a subset of RESULTItemSearch's fields, named like its JSON keys, all non-null without
 * defaults.
 */
package com.pk.connect.models.profile

data class RESULTSEARCHPROFILE(
	val connection_id: Int,
	val connection_status: String,
	val dist: String,
	val dist_id: String,
	val full_name: String,
	val user_id: Int,
	val user_image: String
)
