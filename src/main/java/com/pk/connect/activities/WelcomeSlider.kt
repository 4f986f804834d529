package com.pk.connect.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pk.connect.R

/**
 * The welcome screen the first-run language choice leads to.
 */
class WelcomeSlider : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_slider)
    }
}
