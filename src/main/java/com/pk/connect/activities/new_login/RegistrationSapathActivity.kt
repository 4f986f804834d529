/*
 * Shows the registration screen, whose send button opens RegistrationLogInActivity. This activity
 * does not call finish, so it stays on the back stack beneath the log-in screen.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.os.Bundle
import app.binding.RegistrationBinding
import com.pk.connect.activities.BaseActivity

class RegistrationSapathActivity : BaseActivity() {

    private lateinit var binding: RegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.sendButton.setOnClickListener {
            startActivity(Intent(this, RegistrationLogInActivity::class.java))
        }

    }

}
