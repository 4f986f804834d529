/*
 * Shows one quiz's details, fetched by the quiz id passed in the launching intent. onCreate
 * inflates the binding and calls loadQuizDetails, which queues the request through RequestManager
 * with this activity as the ApiCallback. onSuccess parses the reply with Gson and hands its data
 * to bindQuizDetails, while onError and onFailure only hide the spinner and show a toast. The
 * action button then opens the start screen or the finish screen, depending on whether the quiz
 * was attempted.
 */
package com.pk.connect.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import api.ApiClient2
import api.RequestManager
import callbacks.ApiCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.new_login.MainMenuNewActivity
import com.pk.connect.activities.new_login.QuizFinishActivity
import com.pk.connect.activities.new_login.QuizStartActivity
import com.pk.connect.models.new_login.QuizDetailData
import com.pk.connect.models.new_login.QuizDetailResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import app.binding.QuizDetailBinding

class QuizDetailActivity : BaseActivity(), ApiCallback {
    private lateinit var binding: QuizDetailBinding
    /**
     * Tags the details request so that onSuccess ignores replies carrying any other request id.
     */
    private val requestCode = 702
    /**
     * Default id, replaced in onCreate by the intent's quiz_id extra.
     */
    private var quizId = "1"

    // Converts an "hh:mm:ss" duration into whole minutes.
    private fun parseDurationMinutes(time: String): Int {
        // Seconds are divided by 60 with integer division, so they add a minute only per full 60:
        // "01:30:45" gives 60 + 30 + 0 = 90, and missing or non-numeric parts count as 0.
        val parts = time.split(":")
        return (parts.getOrNull(0)?.toIntOrNull() ?: 0) * 60 +
            (parts.getOrNull(1)?.toIntOrNull() ?: 0) +
            (parts.getOrNull(2)?.toIntOrNull() ?: 0) / 60
    }

    private fun loadQuizDetails() {
        // The spinner is shown before the connectivity check and hidden on every later path: here
        // when offline, or in one of the callbacks.
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiInterface =
                ApiClient2.create(
                    this,
                    ApiInterface::class.java
                )

            val apiCall = apiInterface.quizDetails(quizId)
            RequestManager.getInstance().enqueue(this, apiCall, this, requestCode)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    private fun bindQuizDetails(data: QuizDetailData?) {
        Picasso.get().load(data?.image)
            .placeholder(R.drawable.empty_image_placeholder)
            .error(R.drawable.empty_image_placeholder).into(binding.previewImage)


        // The two-argument fromHtml needs API 24; because the check is strictly greater than N,
        // API 24 itself also takes the single-argument branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            binding.subtitleText.text = Html.fromHtml(data?.about ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.subtitleText.text = Html.fromHtml(data?.about ?: "")
        }
        binding.titleText.text = data?.title ?: ""
        binding.labelText.text =
            parseDurationMinutes(data?.duration ?: "").toString()
        binding.badgeText.text = data?.instructions ?: ""
        binding.footerText.text = data?.quiz_attempted_count.toString()
        binding.headerText.text = data?.questions_count.toString()
        binding.optionTwoText.text = data?.incentives.toString()
        // Kotlin's nullable equals returns false for a null status, so missing data falls into the
        // inactive branch.
        if (data?.status.equals("active", ignoreCase = true)) {
            binding.optionText.text = getString(R.string.active)
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_active)
            binding.optionText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        } else {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_inactive)
            binding.optionText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            binding.optionText.text = getString(R.string.inactive)
        }

        // Each date shows only the part before its first space, so a date-time value shows just
        // its date.
        val startDate = data?.start_date?.split(" ")
        val endDate = data?.end_date?.split(" ")
        binding.captionText.text = (startDate?.get(0) ?: "") + " - " + (endDate?.get(0) ?: "")

        // "0" means not yet attempted; any other value, null included, gets the scoreboard label.
        if (data?.is_attempted == "0") {
            binding.actionButton.text = "Take Quiz"
        } else {
            binding.actionButton.text = "See Scoreboard"
        }

        binding.actionButton.setOnClickListener {

            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.logEvent("clicks_take_quiz", null)

            // Repeats the label test on each click, against the data captured when binding.
            if (data?.is_attempted == "0") {
                val intent = Intent(this@QuizDetailActivity, QuizStartActivity::class.java)
                intent.putExtra("quiz_id", quizId)
                intent.putExtra("title", data?.title)
                intent.putExtra("duration", data?.duration)
                startActivity(intent)
            } else {
                val intent = Intent(this@QuizDetailActivity, QuizFinishActivity::class.java)
                intent.putExtra("quiz_id", quizId)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces this activity's intent property, then opens the main menu with the pkSocial
        // user type once super has handled the back press.
        intent = Intent(this, MainMenuNewActivity::class.java)
        intent.putExtra("userType", "pkSocial")
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before loadQuizDetails, which touches the progress bar.
        binding = QuizDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null)
            quizId = intent.getStringExtra("quiz_id").toString()
        loadQuizDetails()
        // The image works as a back button and runs the same main-menu navigation.
        binding.imageView.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onError(error: String?, httpStatusCode: Int, message: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }


    override fun onSuccess(httpStatusCode: Int, responseStr: String?, requestId: Int) {
        if (requestId == requestCode) {
            val responseContent =
                Gson().fromJson(responseStr, QuizDetailResponse::class.java)
            // status is a field in the parsed body, not the HTTP code; any other value shows the
            // server's message.
            if (responseContent.status == 200) {
                binding.progressBar.visibility = View.GONE
                bindQuizDetails(responseContent.data)
            } else {
                binding.progressBar.visibility = View.GONE
                AppUtils.showShortToast(this, responseContent.message)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
