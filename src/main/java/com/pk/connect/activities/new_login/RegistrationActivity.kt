/*
 * Shows the static registration layout and does nothing beyond setting it as the content view.
 */
package com.pk.connect.activities.new_login

import android.os.Bundle
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity

class RegistrationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
    }

}
