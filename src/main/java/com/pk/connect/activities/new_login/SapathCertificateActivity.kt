/*
 * Shows the SapathCertificate layout through its binding and nothing else; it attaches no
 * listeners, data or behaviour to any of its views.
 */
package com.pk.connect.activities.new_login

import android.os.Bundle
import app.binding.SapathCertificateBinding
import com.pk.connect.activities.BaseActivity

class SapathCertificateActivity : BaseActivity(){
    private lateinit var binding: SapathCertificateBinding;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SapathCertificateBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }
}
