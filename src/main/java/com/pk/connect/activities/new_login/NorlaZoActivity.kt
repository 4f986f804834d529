/*
 * Loads a quiz from the server, shows its header image and questions in a list, and posts the
 * chosen answers back. onCreate starts the question request, and onSuccess routes each reply by
 * its request code. The question reply fills the screen through initalizeYCM. The submit reply
 * shows a dialog that reloads the questions three seconds later. The answers list is appended to
 * by checkClicked, but a submit click replaces it with the adapter's getSubmittedAnswers before
 * checking and sending it.
 */
package com.pk.connect.activities.new_login

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QuizAdapter
import app.binding.NorlaZoBinding
import app.common.PrefsManager
import app.common.RoundedCornersTransform
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.Quizes
import com.pk.connect.models.new_login.SendNorlaZoSubmit
import com.pk.connect.models.new_login.YCMemberResponseModel
import com.pk.connect.models.new_login.YCMemberResult
import com.pk.connect.models.new_login.NorlaZoSubmit
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

class NorlaZoActivity : BaseActivity(), ApiCallback, ClickListener {
    private lateinit var binding: NorlaZoBinding
    private var questions: ArrayList<Quizes>? = null
    private var adapter: QuizAdapter? = null

    /**
     * Each enqueued call carries one of these codes, and onSuccess matches it to tell the question
     * list reply (703) from the submit reply (704).
     */
    private val REQUEST_CODE_YC_CHECK = 702
    private val REQUEST_CODE_YC_QUESTIONS = 703
    private val REQUEST_CODE_YC_SUBMIT = 704

    /**
     * Stays "0" unless onCreate finds a stored value under KEY_IS_YC_MEMBER.
     */
    private var is_ycm: String = "0"
    private var answers: ArrayList<NorlaZoSubmit?>? = ArrayList<NorlaZoSubmit?>()
    /**
     * The submit click resets this to true, so the result of an earlier click never carries over.
     */
    private var isAllAnswered = true
    
    private fun getQuestionListingYCMember() {
        // On the offline branch the progress bar is hidden again after the toast; otherwise
        // onSuccess, onError and onFailure hide it.
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiService = ApiClient2.create(this, ApiInterface::class.java)
            val call = apiService.getquestionListingYCMember()
            RequestManager.getInstance().enqueue(this, call, this, REQUEST_CODE_YC_QUESTIONS)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    /**
     * The carousel home image is drawn with 16-unit rounded corners, and the placeholder shows
     * while it loads and again if loading fails.
     */
    private fun initalizeYCM(result: YCMemberResult?) {
        val url = result?.vote_carousel?.home_image
        val transformation = RoundedCornersTransform(16, 0)
        val requestCreator = Picasso.get().load(url).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).fit().transform(transformation)
        requestCreator.into(binding.iconImage)

        questions = result?.quizzes
        // The submit trigger (titleText) is hidden as soon as any question has a non-null,
        // non-empty answer. For answers [null, "", "B"], the third one hides it, so an answered
        // quiz offers no submit.
        for(question in questions.orEmpty()){
            if(question?.answer != null && question?.answer != ""){
                binding.titleText.visibility = View.GONE
                break
            }
        }
        initializeNewsContent()
        submitlistener()
    }

    private fun initializeNewsContent() {
        binding.recyclerView.apply {
            // If the reply has no quizzes, both this field and the RecyclerView's adapter are
            // null.
            this@NorlaZoActivity.adapter = if(questions!=null) {QuizAdapter(this@NorlaZoActivity,questions!!,this@NorlaZoActivity)} else null
            adapter = this@NorlaZoActivity.adapter
            layoutManager = LinearLayoutManager(this@NorlaZoActivity, RecyclerView.VERTICAL, false)
        }
    }
    
    /**
     * Sends whatever answers holds when it is called. The submit click sets that list just before
     * calling this.
     */
    private fun questionAskedToYCMember() {
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiService = ApiClient2.create(this, ApiInterface::class.java)
            val call = apiService.questionAskedToYCMember(SendNorlaZoSubmit(answers))
            RequestManager.getInstance().enqueue(this, call, this, REQUEST_CODE_YC_SUBMIT)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }
    
    /**
     * The dialog cannot be cancelled by the user. A background thread closes it after 3000 ms and
     * then reloads the questions, which refreshes the screen with the stored answers.
     */
    private fun showSuccessDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        dialog.setCancelable(false)
        val btnSuccess = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val title = dialog.findViewById<TextView>(R.id.tvSuccess)
        val des = dialog.findViewById<TextView>(R.id.tvSuccessMessage)
        val verifyBtn = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val yay_emoji = dialog.findViewById<ImageView>(R.id.gif)
        des?.setText("आपका जवाब दर्ज हुआ")
        yay_emoji?.let {
            Glide.with(this)
                .load(R.drawable.green_gif_success)
                .into(it)
        }
        Thread {
            Thread.sleep(3000)
            dialog.dismiss()
            // The reload touches views, so it has to run on the main thread
            runOnUiThread { getQuestionListingYCMember() }
        }
            .start()
    }

    /**
     * ACTION_DIAL opens a dialer with the number filled in, without placing the call. For js_no
     * "12345" the URI is "tel:12345". When no installed app handles the intent, resolveActivity
     * returns null and a toast is shown instead.
     */
    fun onCallButtonClicked(js_no: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$js_no"))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            AppUtils.showShortToast(this, "no app available")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NorlaZoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The null check comes first so that the second read, with !!, does not throw when the key
        // is missing.
        if(PrefsManager.getInstance().getString(this,PrefsManager.KEY_IS_YC_MEMBER)!= null){
            is_ycm = PrefsManager.getInstance().getString(this, PrefsManager.KEY_IS_YC_MEMBER)!!
        }
        // This runs after setContentView, because it shows binding.progressBar at once.
        getQuestionListingYCMember()

        binding.backImage.setOnClickListener {
            finish()
        }
    }

    override fun onError(message: String?, statusCode: Int, details: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    /**
     * A reply with a status other than 200 goes to onFailure, which hides the progress bar and
     * shows the generic error toast.
     */
    override fun onSuccess(statusCode: Int, data: String?, requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_YC_QUESTIONS -> {
                val generalResponse =  Gson().fromJson(data, YCMemberResponseModel::class.java)
                if (generalResponse.status == 200) {
                    binding.progressBar.visibility = View.GONE
                    // The placeholder body is swapped for the scroll view only after a successful
                    // question reply.
                    binding.bodyLayout.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    initalizeYCM(generalResponse.data)
                }
                else {
                    onFailure()
                }
            }
            REQUEST_CODE_YC_SUBMIT -> {
                val generalResponse =  Gson().fromJson(data, GeneralVoteResponse::class.java)
                if (generalResponse.status == 200) {
                    binding.progressBar.visibility = View.GONE
                    showSuccessDialog()
                }
                else {
                    onFailure()
                }
            }
        }
    }

    /**
     * On each click the adapter's current answers replace the collected list. Any entry whose
     * is_answer is false blocks the request. A null entry does not block it, because j?.is_answer
     * == false is false for null. For example, [true, false] shows the toast, while [true, true]
     * logs yc_submit_kare and sends.
     */
    private fun submitlistener() {
        binding.titleText.setOnClickListener {
            answers = adapter?.getSubmittedAnswers()
            isAllAnswered = true
            for(j in answers!!){
                if(j?.is_answer==false){
                    isAllAnswered = false
                    break
                }
            }
            if(isAllAnswered){
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.logEvent("yc_submit_kare", null)
                questionAskedToYCMember()
            } else {
                AppUtils.showShortToast(this, "Please answer all questions")
            }
        }
    }

    /**
     * The adapter calls this for each answer it reports, and the answer is appended with no
     * duplicate check.
     */
    override fun checkClicked(response: NorlaZoSubmit) {
        answers?.add(response)
    }
}
