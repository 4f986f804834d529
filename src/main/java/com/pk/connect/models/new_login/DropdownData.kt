/*
 * Pairs an optional title with an optional value; both default to null.
 */
package com.pk.connect.models.new_login

data class DropdownData(var title: String? = null, var value: String? = null)
