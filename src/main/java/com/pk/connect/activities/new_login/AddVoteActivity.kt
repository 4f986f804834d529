package com.pk.connect.activities.new_login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.Quizze
import com.pk.connect.models.new_login.VoteDataOption
import com.pk.connect.models.new_login.VoteDataResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso

import app.binding.AddVoteBinding
import app.binding.ImageTextBinding3
import app.binding.UserProfileBinding
import callbacks.ApiCallback
import retrofit2.Call
import okhttp3.ResponseBody
import app.common.PrefsManager
import api.ApiClient2
import api.RequestManager

class AddVoteActivity : BaseActivity(), ApiCallback {

    private var voteData: ArrayList<Quizze>? = null
    private lateinit var binding: AddVoteBinding
    private var vote_type = "1"
    /**
     * These codes tag the listing and submission requests so that onSuccess can tell their
     * responses apart.
     */
    private val REQUEST_CODE_VOTE = 703
    private val REQUEST_CODE_SUBMIT = 704
    var selectedAnswer: VoteDataOption? = null

    /**
     * Initializes the activity with the main content view.
     * @param savedInstanceState: Bundle? — The saved state of the activity
     * @returns Unit
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddVoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null when the extra is absent, and null.toString() yields the
        // text "null". In that case vote_type is "null" rather than "1", which still selects the
        // non-"2" layout in initializeData.
        vote_type = intent.extras?.getString("vote_type").toString()

        getvoteData()

        // Handle back button click
        binding.imageView.setOnClickListener {
            finish()
        }

        // Log analytics event if the activity was started from a notification
        if (intent.getBooleanExtra("is_from_notification", false)) {
            FirebaseAnalytics.getInstance(this).logEvent("NOTI_VOTE", null)
        }
    }

    /**
     * Fetches voting data from the API and updates UI visibility accordingly.
     * @returns Unit
     */
    private fun getvoteData() {
        binding.progressBar.visibility = View.VISIBLE

        if (AppUtils.isNetworkConnected(this@AddVoteActivity)) {
            val apiService = ApiClient2.create(this@AddVoteActivity, ApiInterface::class.java)
            val mCall: Call<ResponseBody> = apiService.getvoteListing(vote_type)
            RequestManager.getInstance().enqueue(this@AddVoteActivity, mCall, this@AddVoteActivity, REQUEST_CODE_VOTE)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this@AddVoteActivity, getString(R.string.no_internet))
        }
    }

    /**
     * Handles successful API response and updates UI based on request type.
     * @param responseString: Response JSON string
     * @param requestCode: Request identifier
     * @returns Unit
     */
    override fun onSuccess(code: Int, responseString: String?, requestCode: Int) {
        // Both requests report to this one callback, so the branches are chosen by comparing
        // requestCode with the two request codes.
        if (requestCode == REQUEST_CODE_VOTE) {
            val gson = Gson()
            val response = gson.fromJson(responseString, VoteDataResponse::class.java)

            // Check if response was successful (status == 200)
            if (response.status == 200) {
                binding.progressBar.visibility = View.GONE

                // Update voting data and initialize UI
                val data = response.data
                voteData = data?.quizzes
                initializeData()

            } else {
                // Handle unsuccessful response
                onFailure()
            }
        }

        if (requestCode == REQUEST_CODE_SUBMIT) {
            val gson = Gson()
            val response = gson.fromJson(responseString, GeneralVoteResponse::class.java)

            // Check if submission was successful (status == 200 or 201)
            if (response.status == 200 || response.status == 201) {
                binding.progressBar.visibility = View.GONE
                // Show success dialog
                showSuccessDialog()

            } else {
                // Handle unsuccessful submission
                onFailure()
            }
        }
    }

    /**
     * Handles API error responses.
     * @returns Unit
     */
    override fun onError(errorMessage: String?, code: Int, response: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this@AddVoteActivity, getString(R.string.error))
    }

    /**
     * Handles API call failure.
     * @returns Unit
     */
    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this@AddVoteActivity, getString(R.string.error))
    }

    /**
     * Populates the UI with vote options based on the vote type.
     * Handles different UI layouts for different vote types and manages user interaction.
     */
    private fun initializeData() {
        // Flag to track if user has already voted
        var isVoted = false

        // Get the first quiz data
        val quizData = voteData?.firstOrNull() ?: return

        // Check if user has already voted
        for (item in quizData.options ?: return) {
            if (item?.is_voted == "1") {
                isVoted = true
            }
        }

        // Configure UI based on vote type
        if (vote_type == "2") {
            // Setup for vote type 2
            binding.cardOne.visibility = View.GONE
            binding.cardTwo.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE

            // Set main vote details
            binding.answerOneText.text = quizData.title
            binding.answerFiveText.text = quizData.total_votes

            var dynamicView: LayoutInflater
            var dynamicBinding: UserProfileBinding
            // When not yet voted, only the first option in list order starts expanded; later ones
            // start collapsed until tapped.
            var shouldClickable = true // Flag to show first option initially

            // Create and populate option views
            quizData.options!!.forEach { option ->

                // Inflate the item binding layout
                dynamicView = LayoutInflater.from(this@AddVoteActivity)
                dynamicBinding = DataBindingUtil.inflate(dynamicView, R.layout.vote_listing_single_item_with_pic, binding.extraLayout, false)

                // Set option details
                dynamicBinding.locationText.text = option?.option
                dynamicBinding.bioText.text = option?.umidwar_name
                // Block and district are joined with a comma and no space, e.g. "A,B".
                dynamicBinding.followersText.text = "${option?.umidwar_block},${option?.umidwar_district}"
                dynamicBinding.followingText.text = "उम्र ${option?.umidwar_age} वर्ष"
                dynamicBinding.postsText.text = option?.umidwar_description

                // Load images
                Picasso.get()
                    .load(option?.option_image)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .fit()
                    .into(dynamicBinding.avatarImage)

                // The same option_image URL feeds both the avatar and the cover. fit() makes
                // Picasso wait until each target has been measured.
                Picasso.get()
                    .load(option?.option_image)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .fit()
                    .into(dynamicBinding.coverImage)

                // Create layout parameters with spacing
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margins of neighbouring LinearLayout children add up rather than collapse,
                    // so two adjacent items are 12dp + 12dp = 24dp apart.
                    topMargin = resources.getDimensionPixelSize(R.dimen._12dp)
                    bottomMargin = resources.getDimensionPixelSize(R.dimen._12dp)
                }

                // The view is inflated with attachToRoot false, so these params must be set before
                // addView.
                dynamicBinding.root.layoutParams = params

                // Configure based on voted status
                if (!isVoted) {
                    // User hasn't voted yet
                    if (shouldClickable) {
                        dynamicBinding.infoLayout.setBackgroundResource(R.drawable.left_rounded_corner_black)
                        dynamicBinding.rootLayout.visibility = View.VISIBLE
                        shouldClickable = false
                    }

                    // Add item click listener
                    voteItem_2_clickListener(dynamicBinding, option?.option_id, quizData.quiz_id)

                } else {
                    // User has already voted
                    if (option?.is_voted == "1") {
                        dynamicBinding.infoLayout.setBackgroundResource(R.drawable.left_rounded_corner_black)
                        dynamicBinding.nameText.visibility = View.GONE
                    } else {
                        dynamicBinding.infoLayout.setBackgroundResource(R.drawable.left_rounded_corner)
                    }
                }

                // Add the item to the layout
                binding.extraLayout.addView(dynamicBinding.root)
            }

        } else {
            // Setup for the other vote types
            binding.cardOne.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.cardTwo.visibility = View.GONE

            // Set question and total votes
            binding.questionText.text = quizData?.title
            binding.answerFourText.text = quizData?.total_votes

            // This holds the currently selected icon so that a new tap resets the previous one.
            // This keeps at most one option marked.
            var selectedViewNice: AppCompatImageView? = null
            quizData?.options!!.forEach { dynamicOption ->

                var dynamicView: LayoutInflater
                var dynamicBinding: ImageTextBinding3

                // Inflate layout
                dynamicView = LayoutInflater.from(this@AddVoteActivity)
                dynamicBinding = DataBindingUtil.inflate(dynamicView, R.layout.layout_select_option, binding.optionsLayout, false)
                dynamicBinding.labelText.text = dynamicOption?.option

                if (!isVoted) {
                    // Handle option selection
                    dynamicBinding.root.setOnClickListener {
                        selectedViewNice?.setImageResource(R.drawable.ic_unseleceted_grey_circle)
                        selectedViewNice = dynamicBinding.iconImage
                        selectedViewNice?.setImageResource(R.drawable.ic_seleceted_grey_circle)
                        // The last tapped option wins. titleText serves as the submit button and
                        // is restyled once any choice exists.
                        selectedAnswer = dynamicOption
                        binding.titleText.setBackgroundResource(R.drawable.background_cf_apptheme)
                        binding.titleText.setTextColor(ContextCompat.getColor(this@AddVoteActivity, R.color.white))
                    }

                } else {
                    // User has already voted
                    if (dynamicOption?.is_voted == "1") {
                        dynamicBinding.iconImage.setImageResource(R.drawable.ic_seleceted_grey_circle)
                        // Hiding titleText removes the submit action once the user's existing vote
                        // is shown.
                        binding.titleText.visibility = View.GONE
                    } else {
                        dynamicBinding.iconImage.setImageResource(R.drawable.ic_unseleceted_grey_circle)
                    }
                }

                // Add option view to layout
                binding.optionsLayout.addView(dynamicBinding.root)
            }

            // Handle submit button click
            binding.titleText.setOnClickListener {
                if (selectedAnswer == null) {
                    AppUtils.showShortToast(this@AddVoteActivity, "Please select an option")
                } else {
                    sendvoteByJsMember(selectedAnswer?.option_id, quizData.quiz_id)
                }
            }
        }
    }

    /**
     * Submits user's vote to the server.
     * @param option_id: Selected option ID
     * @param quiz_id: Quiz ID
     * @returns Unit
     */
    private fun sendvoteByJsMember(option_id: String?, quiz_id: String?) {
        binding.progressBar.visibility = View.VISIBLE

        // Check network connectivity
        if (AppUtils.isNetworkConnected(this@AddVoteActivity)) {
            val apiService = ApiClient2.create(this@AddVoteActivity, ApiInterface::class.java)
            val mCall: Call<ResponseBody> = apiService.sendvoteByJsMember(option_id, quiz_id)
            RequestManager.getInstance().enqueue(this@AddVoteActivity, mCall, this@AddVoteActivity, REQUEST_CODE_SUBMIT)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this@AddVoteActivity, getString(R.string.no_internet))
        }
    }

    /**
     * Displays success confirmation dialog after voting.
     */

    private fun showSuccessDialog() {

        val dialog = Dialog(this)

        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        // The dialog cannot be dismissed by the user, so the timed thread below is its only way to
        // close.
        dialog.setCancelable(false)


        val btnCustomPopup = dialog.findViewById<Button>(R.id.btnCustomPopup)

        var tvSuccessMessage = dialog.findViewById<TextView>(R.id.tvSuccess)
        tvSuccessMessage = dialog.findViewById<TextView>(R.id.tvSuccessMessage)


        val ivBlurImage = dialog.findViewById<Button>(R.id.btnCustomPopup)

        val imageView = dialog.findViewById<ImageView>(R.id.gif)


        val memberName = PrefsManager.getInstance().getString(this, PrefsManager.KEY_JS_MEMBER_ID)

        if (memberName != null) {
            // The stored value is prefixed to the confirmation text. When nothing is stored, a
            // generic message is shown instead.
            tvSuccessMessage?.text = memberName + " का वोट दर्ज हुआ"
        } else {
            tvSuccessMessage?.text = "आपका वोट दर्ज हुआ "
        }

        if (imageView != null) {

            Glide.with(this)
                .load(R.drawable.green_gif_success)            // Direct GIF resource
               .into(imageView)

        }

        // Start a thread to close the dialog after 3 seconds
        Thread {
            // Sleeping 3000 ms happens off the main thread, so the UI stays responsive while the
            // success GIF plays. The dialog is then dismissed and the activity finished, closing
            // the screen.
            Thread.sleep(3000)
            dialog.dismiss()
            finish()
        }.start()




    }

    /**
     * Sets up click listeners for multiple-option vote items.
     * Handles vote item expansion and vote submission.
     */
    private fun voteItem_2_clickListener(dynamicBinding: UserProfileBinding, option_id: String?, quiz_id: String?) {
        // Track whether the item is expanded
        var voteItem2Clicked = dynamicBinding.rootLayout.visibility == View.VISIBLE

        // Handle item expansion/collapse on info layout click
        dynamicBinding.infoLayout.setOnClickListener {
            if (!voteItem2Clicked) {
                // Expand item and show content layout
                dynamicBinding.infoLayout.setBackgroundResource(R.drawable.left_rounded_corner_black)
                dynamicBinding.rootLayout.visibility = View.VISIBLE
                voteItem2Clicked = true
            } else {
                // Collapse item and hide content layout
                dynamicBinding.rootLayout.visibility = View.GONE
                voteItem2Clicked = false
            }
        }

        // Submit the vote for this option
        dynamicBinding.nameText.setOnClickListener {
            // For vote type 2, tapping nameText submits at once. There is no separate selection
            // step or submit button, unlike the other vote types.
            sendvoteByJsMember(option_id, quiz_id)
        }
    }
}
