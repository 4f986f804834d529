/*
 * Shows the demographic details screen by inflating its view binding and setting the binding's
 * root as the content view, with no listeners or data handling attached.
 */
package com.pk.connect.activities.new_login

import android.os.Bundle
import app.binding.ActivityDemographicDetailsBinding
import com.pk.connect.activities.BaseActivity

class DemographicDetailsActivity:BaseActivity(){
    private lateinit var binding:ActivityDemographicDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityDemographicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
