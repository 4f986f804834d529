package com.pk.connect.activities.new_login

import com.pk.connect.models.new_login.NorlaZoSubmit

/**
 * Single callback that receives the NorlaZoSubmit a check was made on.
 */
interface ClickListener{
    fun checkClicked(norlaZoSubmit: NorlaZoSubmit)

}
