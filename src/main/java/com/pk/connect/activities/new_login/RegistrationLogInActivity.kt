/*
 * Inflates the registration log-in layout through view binding and displays it; no listeners are
 * attached and no data is loaded.
 */
package com.pk.connect.activities.new_login

import android.os.Bundle
import app.binding.RegistrationLogInBinding
import com.pk.connect.activities.BaseActivity

class RegistrationLogInActivity : BaseActivity() {

    private lateinit var binding: RegistrationLogInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationLogInBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
