/*
 * Hosts a ShortsFragment in the reel container, built from the intent's extras: the flags boolid
 * and channelbool, a start id sdid and a parcelable list of ShortsDetailData. The fragment is
 * added only when savedInstanceState is null, so after recreation the fragment manager's restored
 * copy is reused and a second one is not added.
 */
package com.pk.connect.activities.new_login

import android.os.Bundle
import com.pk.connect.models.new_login.ShortsDetailData
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.binding.ActivityReelsBinding
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import norlazo.ShortsFragment

class ReelsActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityReelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityReelsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)


        if (savedInstanceState == null) {
            var boolid = ""
            var channelbool = ""
            var sdid = 0

            try {
                // Prefixing with "" turns a missing extra into the text "null" instead of a null
                // value.
                boolid = "" + intent.getStringExtra("boolid")
            } catch (e: Exception) {
            }

            try {
                channelbool = "" + intent.getStringExtra("channelbool")
            } catch (e: Exception) {
            }

            // sdid is read only when boolid is exactly "true"; otherwise it stays 0.
            if (boolid == "true") {
                try {
                    sdid = intent.getIntExtra("sdid", 0)
                } catch (e: Exception) {
                }
            }
            val shortsDetailDatas = intent.getParcelableArrayListExtra<ShortsDetailData>("ShortsDetailDatas")

            // Without the list extra no fragment is built, and the transaction below commits with
            // nothing added.
            val shortsFragment =  shortsDetailDatas?.let {
                ShortsFragment.newInstance(
                    sdid,
                    boolid,
                    channelbool,
                    shortsDetailDatas)
            };

            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()

            shortsFragment?.let { transaction.add(R.id.container_fragment_reel, it) }
            transaction.commit()
        }
        viewBinding.backButton.setOnClickListener {
            finish()
        }
    }


}
