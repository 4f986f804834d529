/*
 * Wraps a list of channel records with a message and numeric status.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

data class PKExclusiveResponse(var data: ArrayList<PKExclusiveData>? = null,var message: String? = null,var status: Int? = null)
