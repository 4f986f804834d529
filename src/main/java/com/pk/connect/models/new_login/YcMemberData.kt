/*
 * Pairs an is_adhyaksh integer with a java.util.ArrayList of Member entries; both are nullable and
 * default to null.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

data class YcMemberData(
    var is_adhyaksh:Int? = null,
    var members:ArrayList<Member>? = null
)
