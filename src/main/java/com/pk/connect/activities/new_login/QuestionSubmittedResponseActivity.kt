/*
 * Loads the list of answered questions from the server and shows them in a vertical RecyclerView,
 * reloading on every resume. Both network calls go through RequestManager with this activity as
 * the ApiCallback, and onSuccess tells them apart by request code. The adapter gets this activity
 * as its ReadStatusListener, so a row can call status() to send a read-status update for one
 * question id. The list instance newsContents is shared with each adapter built by
 * initializeContent and is refilled in place after each successful load.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AnsweredQuestionsAdapter2
import app.binding.QuestionSubmittedBinding
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.JSAnsweredData
import com.pk.connect.models.new_login.JSAnsweredResponse
import api.ApiClient2
import com.pk.connect.network.ApiInterface
import api.RequestManager
import callbacks.ApiCallback
import com.pk.connect.utils.AppUtils

class QuestionSubmittedResponseActivity : BaseActivity(), ApiCallback, ReadStatusListener {

    private lateinit var binding: QuestionSubmittedBinding

    /**
     * The same list object is passed to every adapter initializeContent builds; onSuccess clears
     * and refills it rather than replacing it.
     */
    private var newsContents: ArrayList<JSAnsweredData>? = ArrayList()

    /**
     * Each enqueued call is tagged with one of these codes so onSuccess can route the response to
     * the right parser.
     */
    private val REQUEST_CODE_ANSWER = 701
    private val REQUEST_CODE_READ_STATUS = 705

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionSubmittedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeContent()
        // Tapping the root layout opens SansathapakQuestionActivity; tapping the scroll view only
        // hides the keyboard when it is showing.
        binding.imageView.setOnClickListener { finish() }
        getResponseData()

        binding.rootLayout.setOnClickListener {
            startActivity(Intent(this, SansathapakQuestionActivity::class.java))
        }

        binding.scrollView.setOnClickListener {
            if (AppUtils.isKeyboardVisible(binding.scrollView)) {
                AppUtils.hideKeyboard(this)
            }
        }
    }

    /**
     * Shows the progress bar until onSuccess, onError or onFailure hides it; when offline it is
     * hidden at once and a no-internet toast is shown.
     */
    private fun getReadStatus(jsm_question_id: String) {
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiCall =
                ApiClient2.create(this, ApiInterface::class.java).updateReadStatus(jsm_question_id)
            RequestManager.getInstance().enqueue(this, apiCall, this, REQUEST_CODE_READ_STATUS)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }


    private fun getResponseData() {
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiCall =
                ApiClient2.create(this, ApiInterface::class.java).getquestionListing()
            RequestManager.getInstance().enqueue(this, apiCall, this, REQUEST_CODE_ANSWER)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    private fun initializeContent() {
        binding.recyclerView.apply {
            // newsContents is never set to null in this class, so the let always builds an
            // adapter; the activity is passed both as context and as the read-status listener.
            adapter = newsContents?.let { AnsweredQuestionsAdapter2(this@QuestionSubmittedResponseActivity,it,this@QuestionSubmittedResponseActivity) }
            layoutManager = LinearLayoutManager(this@QuestionSubmittedResponseActivity, LinearLayoutManager.VERTICAL, false)
        }
    }


    override fun onSuccess(code: Int, body: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_ANSWER) {
            val jsAnsweredResponse = Gson().fromJson(body, JSAnsweredResponse::class.java)
            val status = jsAnsweredResponse.status
            // A missing status or any value other than 200 goes to onFailure, which hides the
            // progress bar and shows the generic error toast.
            if (status == null || status != 200) {
                onFailure()
            } else {
                binding.progressBar.visibility = View.GONE
                // Clearing first keeps repeated loads from each onResume from duplicating rows; a
                // null data field leaves the list empty.
                newsContents?.clear()
                jsAnsweredResponse.data?.let { newsContents?.addAll(it) };
                // Builds a fresh adapter over the refilled list so the RecyclerView shows the new
                // contents.
                initializeContent()
            }
        }
        else if (requestCode == REQUEST_CODE_READ_STATUS) {
            val generalVoteResponse = Gson().fromJson(body, GeneralVoteResponse::class.java)
            // Both 200 and 201 count as success; a null parse result or any other status goes to
            // onFailure.
            if (generalVoteResponse != null && generalVoteResponse.status == 200 || (generalVoteResponse != null && generalVoteResponse.status == 201) ) {
                binding.progressBar.visibility = View.GONE
            } else {
                onFailure()
            }
        }

    }

    override fun onError(message: String?, code: Int, detail: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    /**
     * onCreate also calls getResponseData, so the first launch sends two listing requests, one
     * from onCreate and one from this first onResume.
     */
    override fun onResume() {
        super.onResume()
        getResponseData()
    }

    /**
     * Entry point used by the adapter; it forwards the question id to the read-status request.
     */
    override fun status(jsm_question_id: String) {
        getReadStatus(jsm_question_id)
    }

}
