/*
 * Displays the activity_start_class_andmark_attandance layout and adds no listeners, data or
 * behaviour beyond setting it.
 */
package com.pk.connect.activities.new_login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pk.connect.R

class StartClassAndmarkAttandanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_class_andmark_attandance)
    }
}
