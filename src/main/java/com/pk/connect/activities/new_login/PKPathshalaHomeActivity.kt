/*
 * Shows a home screen of counts for a member whose identifiers are read from PrefsManager. It also
 * offers three cards that open enrolment, class and tutor screens. onCreate reads the uid,
 * panchayat name and district, then starts one getonBoardMember request tagged with
 * REQUEST_CODE_YC_HOME, then attaches the card listeners. The response reaches onSuccess, which
 * parses OnBoardMemberModel and, on status 200, reveals layoutMain and fills the counters through
 * intialize. onError and onFailure only hide the progress indicator and show a toast.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.binding.HomeBinding2

import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.OnBoardMemberData
import com.pk.connect.models.new_login.OnBoardMemberModel
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils

import app.common.PrefsManager

import callbacks.ApiCallback

import api.ApiClient2
import api.RequestManager

class PKPathshalaHomeActivity : BaseActivity(), ApiCallback {

    private lateinit var binding: HomeBinding2
    /**
     * These stay null when the matching preference is missing, and ycUid and ycmPanchayat are then
     * passed as null to getonBoardMember.
     */
    private var ycUid: String? = null
    private var ycmPanchayat: String? = null
    private var district: String? = null

    /**
     * Matched in onSuccess so only this screen's response is parsed.
     */
    private val REQUEST_CODE_YC_HOME = 702


    private fun getYcMemberHomePage() {
        binding.progressOne.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this@PKPathshalaHomeActivity)) {
            val call = ApiClient2.create(this@PKPathshalaHomeActivity, ApiInterface::class.java)
                .getonBoardMember(ycUid, ycmPanchayat)
            RequestManager.getInstance().enqueue(this@PKPathshalaHomeActivity, call, this@PKPathshalaHomeActivity, REQUEST_CODE_YC_HOME)
        }else {
            binding.progressOne.visibility = View.GONE
            AppUtils.showShortToast(this@PKPathshalaHomeActivity, getString(R.string.no_internet))
        }
    }

    private fun intialize(data: OnBoardMemberData?){

        // Values are taken straight from the response, and when data is null the safe calls pass
        // null to these views.
        binding.textSix.text = data?.total_enrollments
        binding.textTwo.text = data?.total_class
        // The rank is shown as rank over total, so club_rank 3 and total_club 40 give "3/40";
        // toString lets non-string fields be joined.
        binding.textThree.text = data?.club_rank.toString() + "/" + data?.total_club.toString()
        // Appends the state name to the district read from preferences, so "Patna" is shown as
        // "Patna, Bihar".
        binding.districtText.text = district + ", Bihar"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HomeBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Each preference is read twice, once for the null check and once to store it.
        if (PrefsManager.getInstance().getString(this@PKPathshalaHomeActivity, PrefsManager.KEY_YC_UID) != null ) {
            ycUid = PrefsManager.getInstance().getString(this@PKPathshalaHomeActivity, PrefsManager.KEY_YC_UID)
        }
        if (PrefsManager.getInstance().getString(this@PKPathshalaHomeActivity, "panchayat_name") != null ) {
            ycmPanchayat = PrefsManager.getInstance().getString(this@PKPathshalaHomeActivity, "panchayat_name")
        }
        if (PrefsManager.getInstance().getString(this@PKPathshalaHomeActivity, "district") != null ) {
            district = PrefsManager.getInstance().getString(this@PKPathshalaHomeActivity, "district")
        }

        // The request is sent here, and its result arrives later in onSuccess, onError or
        // onFailure.
        getYcMemberHomePage()

        binding = HomeBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Each card starts its screen with a plain Intent and no extras, leaving this activity on
        // the back stack.
        binding.cardOne.setOnClickListener{
            val intent = Intent(this@PKPathshalaHomeActivity, EnrolNewStudentActivity::class.java)
            startActivity(intent)
        }

        binding.cardThree.setOnClickListener{
            val intent = Intent(this@PKPathshalaHomeActivity, StartClassAndmarkAttandanceActivity::class.java)
            startActivity(intent)
        }

        binding.cardFour.setOnClickListener{
            val intent = Intent(this@PKPathshalaHomeActivity, BeTutorActivity::class.java)
            startActivity(intent)
        }



    }

    override fun onError(message: String?, errorCode: Int, response: String?) {
        binding.progressOne.visibility = View.GONE
        AppUtils.showShortToast(this@PKPathshalaHomeActivity, getString(R.string.error))
    }

    override fun onFailure() {
        binding.progressOne.visibility = View.GONE
        AppUtils.showShortToast(this@PKPathshalaHomeActivity, getString(R.string.error))
    }

    override fun onSuccess(responseCode: Int, response: String?, requestCode: Int) {

        if (requestCode == REQUEST_CODE_YC_HOME) {
            val memberListModel =
                Gson().fromJson(response, OnBoardMemberModel::class.java)
            // A missing status defaults to 201, which sends the response to the else branch.
            val status: Int = memberListModel.status ?: 201
            if (status === 200) {
                binding.progressOne.visibility = View.GONE
                binding.layoutMain.visibility = View.VISIBLE

                intialize(memberListModel.data)

            } else {

                binding.progressOne.visibility = View.GONE
                // On a non-200 status the server's own message is shown as the toast rather than
                // the generic error string.
                AppUtils.showShortToast(this@PKPathshalaHomeActivity, memberListModel.message)

            }
        }

    }
}
