/*
 * Shows a scrolling list of answered questions fetched from the server, and lets the user go back
 * or open SansathapakQuestionActivity to ask a new question. onCreate attaches the list to the
 * shared newsContents, then getResponseData sends a request through RequestManager, tagged with
 * REQUEST_CODE_ANSWER and with this activity as the callback. When the response body has status
 * 200, onSuccess refills newsContents and calls initializeContent again so the new rows appear.
 * Any other status, as well as onError and onFailure, hides the progress bar and shows a toast.
 */
package com.pk.connect.activities.new_login

import app.adapters.AnsweredQuestionsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient2
import api.RequestManager
import callbacks.ApiCallback
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.JSAnsweredData
import com.pk.connect.models.new_login.JSAnsweredResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.binding.YouthcClubQaskedBinding

class YouthcClubQAskedActivity : BaseActivity(), ApiCallback {
    private val REQUEST_CODE_ANSWER = 701
    private val REQUEST_CODE_READ_STATUS = 705
    /**
     * The adapter is built on this list, and onSuccess clears and refills this same list before
     * rebuilding the adapter.
     */
    private var newsContents: ArrayList<JSAnsweredData>? = ArrayList()
    private lateinit var binding: YouthcClubQaskedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YouthcClubQaskedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the request so the list starts out with an empty adapter; it must come after
        // inflation because it reads binding.recyclerView.
        initializeContent()
        binding.backButton.setOnClickListener {
            finish()
        }
        getResponseData()
        binding.askQuestionLayout.setOnClickListener {
            startActivity(
                Intent(
                    this@YouthcClubQAskedActivity,
                    SansathapakQuestionActivity::class.java
                )
            )
        }
        // Tapping the content area hides the keyboard if it is showing
        binding.nestedScrollView.setOnClickListener {
            if (AppUtils.isKeyboardVisible(binding.nestedScrollView)) {
                AppUtils.hideKeyboard(this@YouthcClubQAskedActivity)
            }
        }
    }

    private fun getResponseData() {
        // The progress bar is shown first, and every outcome hides it again: no network, onError,
        // onFailure, and both branches of onSuccess.
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this@YouthcClubQAskedActivity)) {
            val contactUs =
                ApiClient2.create(this@YouthcClubQAskedActivity, ApiInterface::class.java)
                    .getContactUs()
            // The request code lets onSuccess recognise this response; it ignores responses with
            // any other code.
            RequestManager.getInstance().enqueue(
                this@YouthcClubQAskedActivity,
                contactUs,
                this@YouthcClubQAskedActivity,
                REQUEST_CODE_ANSWER
            )
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(
                this@YouthcClubQAskedActivity,
                getString(R.string.no_internet)
            )
        }
    }

    private fun initializeContent() {
        val recyclerView = binding.recyclerView
        // Each call creates a new adapter around the current newsContents, so calling it again
        // after a refill displays the new rows.
        recyclerView.adapter = newsContents?.let {
            AnsweredQuestionsAdapter(
                this@YouthcClubQAskedActivity,
                it
            )
        }
        recyclerView.layoutManager =
            LinearLayoutManager(
                this@YouthcClubQAskedActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
    }

    override fun onError(error: String?, code: Int, throwable: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this@YouthcClubQAskedActivity, getString(R.string.error))
    }

    override fun onSuccess(code: Int, response: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_ANSWER) {
            // Gson parses the raw response string, and the status field in the body, not the HTTP
            // code, decides which branch runs.
            val jsanswerResponse = Gson().fromJson(response, JSAnsweredResponse::class.java)
            if (jsanswerResponse.status == 200) {
                binding.progressBar.visibility = View.GONE
                // Clearing before adding replaces the earlier rows instead of appending
                // duplicates; a null data field leaves the list empty.
                newsContents?.clear()
                jsanswerResponse.data?.let { newsContents?.addAll(it) }
                initializeContent()
            } else {
                binding.progressBar.visibility = View.GONE
                AppUtils.showShortToast(
                    this@YouthcClubQAskedActivity,
                    jsanswerResponse.message
                )
            }
        }
    }

    /**
     * Handled the same way as onError: the progress bar is hidden and a generic error toast is
     * shown.
     */
    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this@YouthcClubQAskedActivity, getString(R.string.error))
    }
}
