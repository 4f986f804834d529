/*
 * Holds one onboarding item; only isChecked has a default (false), so eventValue must still be
 * passed.
 */
package com.pk.connect.models.youth_club

data class DummyData(
    var onBoarding_logo : Int?,
    var tick_logo : Int?,
    var onBoarding_text : String?,
    var onBoarding_desc : String?,
    var isChecked: Boolean? = false,
    var eventValue: String?
)
