/*
 * Hosts ContactsFragment in R.id.fragment_container and hands activity results straight to the
 * superclass, where the framework dispatches them on to fragments.
 */
package com.pk.connect.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pk.connect.R
import databinding.ActivityContactsListBinding
import fragments.ContactsFragment

class ContactsListActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityContactsListBinding>(
            this,
            R.layout.activity_contacts_list
        )

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // savedInstanceState is not checked, so every onCreate, including recreation, commits a
        // new fragment that replaces any restored one.
        fragmentTransaction.replace(R.id.fragment_container,ContactsFragment())
        fragmentTransaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }
}
