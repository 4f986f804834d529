/*
 * Fetches the user's score for the quiz whose id arrives in the "quiz_id" extra and fills the
 * screen with its image, title, marks, rank and date range. onCreate reads the id and calls
 * userScore, which enqueues the request; onSuccess stores the response data and only then calls
 * initialize, which reads it. Both the on-screen back button and the system back action open
 * QuizDetailActivity with the same quiz id, the latter after clearing the task.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.QuizFinishBinding
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.activities.QuizDetailActivity
import com.pk.connect.models.new_login.UserScoreData
import com.pk.connect.models.new_login.UserScoreResponse
import api.ApiClient2
import com.pk.connect.network.ApiInterface
import api.RequestManager
import callbacks.ApiCallback
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso

class QuizFinishActivity : BaseActivity(), ApiCallback {

    private lateinit var binding: QuizFinishBinding
    /**
     * Null when the extra is absent; it is passed unchanged both to the score request and to
     * QuizDetailActivity.
     */
    private var quiz_id: String? = null

    /**
     * Assigned only in onSuccess, right before initialize reads it.
     */
    private lateinit var userScoreData: UserScoreData

    private val REQUEST_CODE_USER_SCORE = 702

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuizFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        quiz_id = intent.getStringExtra("quiz_id")
        userScore()
        binding.backButton.setOnClickListener {
            val intent = Intent(this@QuizFinishActivity, QuizDetailActivity::class.java)
            intent.putExtra("quiz_id",quiz_id)
            startActivity(intent)

        }
    }

    private fun initialize() {
        // The placeholder image shows while loading and also when the image fails to load.
        Picasso.get()
            .load(userScoreData.image)
            .placeholder(R.drawable.empty_image_placeholder)
            .error(R.drawable.empty_image_placeholder)
            .into(binding.quizImage)
        binding.aboutQuizText.text = userScoreData.title
        // Marks are joined as text, so a user_marks of "7" and a total_marks of "10" show "7/10".
        binding.dateText.text = userScoreData.user_marks + "/" + userScoreData.total_marks
        // Rank is shown only when both values are nonzero, e.g. "3" and "50" show "3/50"; a "0" in
        // either leaves attemptedLayout as the layout defines it.
        if (userScoreData.user_rank == "0" || userScoreData.total_rank == "0") {

        } else {
            binding.attemptedLayout.visibility = View.VISIBLE
            binding.instructionsText.text = userScoreData.user_rank + "/" + userScoreData.total_rank
        }
        // Only the date part before the first space is shown
        val date = userScoreData.start_date?.split(" ")
        val enddate = userScoreData.end_date?.split(" ")
        // A missing date becomes an empty string, so a missing end date shows only the start part
        // followed by " - ".
        val dbDate = date?.get(0) ?: ""
        val dbEndDate = enddate?.get(0) ?: ""

        binding.incentiveText.text = "$dbDate - $dbEndDate"
    }

    private fun userScore() {
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiCall =
                ApiClient2.create(this, ApiInterface::class.java).userScore(quiz_id)
            RequestManager.getInstance().enqueue(this, apiCall, this, REQUEST_CODE_USER_SCORE)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@QuizFinishActivity, QuizDetailActivity::class.java)
        // These flags clear the current task so QuizDetailActivity starts as the only activity in
        // a new task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("quiz_id",quiz_id)
        startActivity(intent)
    }

    override fun onSuccess(code: Int, body: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_USER_SCORE) {
            val userScoreResponse =
                Gson().fromJson(body, UserScoreResponse::class.java)
            val status = userScoreResponse.status
            // On failure the server's own message is shown as the toast, not the generic error
            // string.
            if (status == null || status != 200) {
                binding.progressBar.visibility = View.GONE
                AppUtils.showShortToast(this, userScoreResponse.message)
            } else {
                binding.progressBar.visibility = View.GONE
                userScoreData = userScoreResponse.data!!
                initialize()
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

}
