/*
 * Runs a founding-member dashboard screen that loads the user's profile and member home data from
 * the backend and can subscribe the signed-in Google account to a YouTube channel. Every resume
 * calls fetchUserType, which stores the profile flags in PrefsManager. When the view is created,
 * setupHeaderText reads the stored member flag and either shows the join layout or calls
 * fetchJsMemberHome. All backend replies come back through onSuccess, onError or onFailure, and
 * the request code picks the branch. The member home reply fills youtubeSubscribe, the totals and
 * the lists that the slider, banners, image list and question buttons read. Subscribing passes
 * through several gates in startSubscribe: Play Services, then account choice, then network. It
 * then runs SubscribeTask and reports the result with subscribeYoutubeChannel, and
 * onActivityResult and the permission callbacks re-enter startSubscribe after each user step.
 */
package norlazo

import pub.devrel.easypermissions.EasyPermissions
import app.adapters.CarouselAdapter
import app.adapters.ShareImageAdapter
import app.binding.DashboardBinding
import app.common.PrefsManager
import app.common.RoundedCornersTransform
import base.BaseFragment
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.YouTubeScopes
import com.google.api.services.youtube.model.ResourceId
import com.google.api.services.youtube.model.Subscription
import com.google.api.services.youtube.model.SubscriptionSnippet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.new_login.BannerItemClickListener
import com.pk.connect.activities.new_login.JSSuggestedActivity
import com.pk.connect.activities.new_login.JSSuggestionActivity
import com.pk.connect.activities.new_login.PKAskQuestionActivity
import com.pk.connect.activities.new_login.QuestionSubmittedResponseActivity
import com.pk.connect.activities.new_login.SansathapakQuestionActivity
import com.pk.connect.activities.new_login.VoteActivity
import com.pk.connect.activities.new_login.WebViewActivity
import com.pk.connect.models.new_login.Carousel
import com.pk.connect.models.new_login.Image
import com.pk.connect.models.new_login.JSMemberResponse
import com.pk.connect.models.new_login.ResultUserProfile
import com.pk.connect.models.new_login.UserProfileModel
import com.pk.connect.models.new_login.YoutubeSubscribe
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.squareup.picasso.Picasso

import java.util.ArrayList

import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * As an ApiCallback, the fragment receives the results of every RequestManager.enqueue call made
 * here. As a BannerItemClickListener, it is passed to CarouselAdapter. As a PermissionCallbacks,
 * it receives the outcome of the GET_ACCOUNTS request made through EasyPermissions.
 */
class SansathapakSadasyaFragment : BaseFragment(),
    BannerItemClickListener, ApiCallback, EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in onCreateView, so every click listener, network callback and task callback that
     * touches the views assumes onCreateView has already run.
     */
    private lateinit var binding: DashboardBinding

    // YouTube/Google specific fields
    private var credential: GoogleAccountCredential? = null
    /**
     * Holds the most recent task only. startSubscribe replaces it on every successful pass, and
     * the banner click reads its status to decide whether to re-enable the button.
     */
    private var subscribeTask: SubscribeTask? = null
    /**
     * Assigned at the end of onViewCreated. SubscribeTask reaches it only through safe calls, so
     * while it is null, show and hide are skipped.
     */
    private var progressController: ProgressController? = null

    // State fields
    private var sliderAdapter: CarouselAdapter? = null
    /**
     * Replaced by the list from the member home reply, and the cast there can make it null.
     * setupSlider accepts the null and then leaves the adapter without items.
     */
    private var carousels: ArrayList<Carousel>? = ArrayList()
    private var images: ArrayList<Image>? = ArrayList()
    /**
     * Supplies the channel id for the YouTube insert, the id reported to the backend, and the
     * banner image. It stays null until a successful member home reply.
     */
    private var youtubeSubscribe: YoutubeSubscribe? = null

    // UI/Logic fields
    private var totalAskedQuestions: String? = null
    private var totalSuggested: String? = null
    /**
     * Set in onViewCreated from the saved preference when one exists, and again by the user
     * profile reply. The join link reads it only at click time.
     */
    private lateinit var js_member_form_url: String
    /**
     * Tracks which question row is currently highlighted, so each button click can clear the
     * previous row before moving the highlight.
     */
    private lateinit var selectedConstraintLayout: ConstraintLayout

    // Request codes
    private val REQUEST_CODE_ASK = 701
    private val REQUEST_CODE_JS_MEMBER_HOME = 702
    private val REQUEST_CODE_SUGGEST = 703
    private val REQUEST_CODE_USER_TYPE = 704
    private val REQUEST_CODE_SUBSCRIBE = 705



    /**
     * The gates run in a fixed order: Play Services, then a chosen account, then network. Only
     * when all three pass does a task run. The Play Services and account gates end in a dialog,
     * permission request or picker, and their results come back through onActivityResult or the
     * permission callbacks, which call this method again. The credential!! here requires onCreate
     * to have run.
     */
    private fun startSubscribe() {
        if (!isPlayServicesAvailable()) {
            // Shows a dialog only for a user-resolvable error. Otherwise nothing visible happens
            // and no task is started.
            checkPlayServices()
        } else {
            if (credential!!.selectedAccountName == null) {
                requestAccountPermission()
            } else if (!isNetworkAvailable()) {
                AppUtils.showShortToast(
                    requireContext(), getString(R.string.no_internet)
                )
            } else {
                // A new task is built on each pass because an AsyncTask instance can be executed
                // only once.
                subscribeTask = SubscribeTask(credential!!)
                subscribeTask?.execute()
            }
        }
    }

    /**
     * Fetches the user profile.
     */
    private fun fetchUserType() {
        // Made visible before the connectivity check, so the offline branch has to hide it again.
        binding.pb.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(context)) {
            val apiService: ApiInterface =
                ApiClient2.create(context, ApiInterface::class.java)
            val call = apiService.userType
            RequestManager.getInstance()
                .enqueue(context, call, this, REQUEST_CODE_USER_TYPE)
        } else {
            binding.pb.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    /**
     * Fetches the carousel and content data of the member home page.
     */
    private fun fetchJsMemberHome() {
        binding.pb.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(context)) {
            val apiService: ApiInterface =
                ApiClient2.create(context, ApiInterface::class.java)
            val call = apiService.getjsMemberHomePage()
            RequestManager.getInstance()
                .enqueue(context, call, this, REQUEST_CODE_JS_MEMBER_HOME)
        } else {
            binding.pb.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    /**
     * Sets up the image list RecyclerView.
     */
    private fun setupImageList() {
        val adapter = if (images != null && activity != null) {
            ShareImageAdapter(activity!!, images!!)
        } else {
            null
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Sets up the dynamic header text and handles membership logic.
     */
    private fun setupHeaderText() {
        val builder = SpannableStringBuilder("संस्थापक ")
        val memberSpan = SpannableString("सदस्य")
        memberSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._E8BB18
                )
            ), 0, 5, 0
        )
        builder.append(memberSpan)
        builder.append(" के 3 ")
        val adhikaarSpan = SpannableString("अधिकार")
        adhikaarSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color._E8BB18
                )
            ), 0, 6, 0
        )
        builder.append(adhikaarSpan)
        binding.headerText.setText(builder, TextView.BufferType.SPANNABLE)


        // Reads the flag saved by an earlier user profile reply, because onResume, and so
        // fetchUserType, runs after onViewCreated. Only the exact text "0" shows the join layout;
        // any other value, including a missing (null) one, takes the branch that fetches member
        // home data. A flag that changes in the current reply takes effect the next time the view
        // is created.
        if (PrefsManager.getInstance().getString(context,
                PrefsManager.KEY_IS_JS_MEMBER) == "0") {
            binding.memberLayout.visibility = View.GONE
            binding.pb.visibility = View.GONE
            binding.joinLayout.visibility = View.VISIBLE
            // The listener reads js_member_form_url when it is clicked, not when it is set, so a
            // value assigned later by onSuccess is the one opened.
            binding.headerSubtitle.setOnClickListener { v: View? ->
                val webIntent = Intent(activity, WebViewActivity::class.java)
                webIntent.putExtra("URL_EXTRA", js_member_form_url)
                webIntent.putExtra("TITLE_EXTRA", "ज.स. संस्थापक सदस्य फॉर्म")
                startActivity(webIntent)
            }
        } else {
            fetchJsMemberHome()
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. When there is
     * no active network, the safe call gives null and the result is false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo?.isConnected == true
    }

    /**
     * When the fragment has no context, resultCode is null and the method reports Play Services as
     * unavailable.
     */
    private fun isPlayServicesAvailable(): Boolean {
        val resultCode = context?.let {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                it
            )
        }
        return resultCode != null && resultCode == ConnectionResult.SUCCESS
    }

    /**
     * A new adapter is created and attached on every call, even when the list is null or the
     * fragment is detached. In that case it has no carousels. The fragment is passed to it as its
     * BannerItemClickListener.
     */
    private fun setupSlider(
        list: ArrayList<Carousel>?,
        sliderView: SliderView
    ) {
        sliderAdapter = CarouselAdapter(this)
        if (list != null && context != null) {
            sliderAdapter!!.setCarousels(list, context!!)
        }
        sliderView.setSliderAdapter(sliderAdapter!!)
        sliderView.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION)
        sliderView.isAutoCycle = true
    }

    /**
     * The dialog cannot be cancelled by the user. It is closed by a background thread after a 3000
     * ms sleep, which also logs the YOUTUBE_SUBSCRIBED analytics event.
     */
    private fun showSubscribedDialog() {
        val customPopupDialog = Dialog(requireContext())
        customPopupDialog.setContentView(R.layout.registration_pop_up)
        val window = customPopupDialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bacground_registration)
        }
        customPopupDialog.show()
        // setCancelable is applied after show(), to the dialog that is already visible.
        customPopupDialog.setCancelable(false)
        val btnCustom: Button? = customPopupDialog.findViewById(R.id.btnCustomPopup)
        val tvSuccess: TextView? = customPopupDialog.findViewById(R.id.tvSuccess)
        val tvMessage: TextView? = customPopupDialog.findViewById(R.id.tvSuccessMessage)
        val btn: Button? = customPopupDialog.findViewById(R.id.btnCustomPopup)
        val imgSuccess: ImageView? = customPopupDialog.findViewById(R.id.gif)
        tvMessage?.text = "आपने सब्सक्राइब कर लिया"
        if (imgSuccess != null) {
            Glide.with(this).load(R.drawable.green_gif_success).into(imgSuccess)
        }
        Thread {
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(
                    requireContext()
                )
            mFirebaseAnalytics.logEvent("YOUTUBE_SUBSCRIBED", null)
            Thread.sleep(3000)
            customPopupDialog.dismiss()
        }.start()
    }

    /**
     * Reports the YouTube subscription to the backend.
     */
    private fun subscribeYoutubeChannel() {
        binding.pb.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(context)) {
            val apiService: ApiInterface =
                ApiClient2.create(context, ApiInterface::class.java)
            val call = apiService.addSubscriber(youtubeSubscribe?.yc_id)

            RequestManager.getInstance()
                .enqueue(context, call, this, REQUEST_CODE_SUBSCRIBE)
        } else {
            binding.pb.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    /**
     * Sets up the "Subscribe" banner image and its click listener, which starts the subscription.
     */
    private fun setupYoutubeBanner() {
        val imageUrl: String? = youtubeSubscribe?.image
        if (imageUrl != null) {
            binding.backButton.visibility = View.VISIBLE
            Picasso.get().load(imageUrl)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit().transform(RoundedCornersTransform(16, 0))
                .into(binding.backButton)
            // The button is disabled, then re-enabled unless a task is now running, because
            // execute() marks a task RUNNING before it returns. For example, when startSubscribe
            // stops at the account gate, subscribeTask is null or FINISHED, so the button is
            // enabled again at once. When a task started, its onPostExecute or onCancelled
            // re-enables the button.
            binding.backButton.setOnClickListener { v ->
                binding.backButton.isEnabled = false
                startSubscribe()
                binding.backButton.isEnabled = subscribeTask?.status != AsyncTask.Status.RUNNING
            }
        }
    }

    /**
     * Shows and hides the ProgressBar it is given. Only SubscribeTask's callbacks use it.
     */
    private class ProgressController(private val progressBar: ProgressBar) {
        fun show() {
            progressBar.visibility = View.VISIBLE
        }

        fun hide() {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Subscribes to the YouTube channel off the main thread.
     */
    private inner class SubscribeTask(mCredential: GoogleAccountCredential) :
        AsyncTask<Void?, Void?, Subscription?>() {
        private var youTubeService: YouTube? = null
        private val credential: GoogleAccountCredential
        /**
         * Set only by subscribeChannel. onCancelled uses it to choose between the Play Services
         * dialog, the authorization screen and a generic error toast.
         */
        private var lastError: java.lang.Exception? = null

        init {
            this.credential = mCredential
            try {
                val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
                val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()
                if (mCredential.selectedAccountName != null && mCredential.selectedAccountName.isNotEmpty()) {
                }
                youTubeService =
                    YouTube.Builder(transport, jsonFactory, mCredential).setApplicationName(getString(R.string.app_name))
                        .build()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds a Subscription whose snippet points at youtubeSubscribe's channel id with kind
         * youtube#channel, then inserts it requesting the snippet and contentDetails parts. Any
         * exception is stored and the task is cancelled. AsyncTask then calls onCancelled instead
         * of onPostExecute, and the null returned here is not delivered.
         */
        private fun subscribeChannel(): Subscription? {
            var result: Subscription? = null
            try {
                val resourceID: ResourceId = ResourceId()
                resourceID.channelId = youtubeSubscribe?.channel_id
                resourceID.kind = "youtube#channel"
                val subscriptionSnippet: SubscriptionSnippet = SubscriptionSnippet()
                subscriptionSnippet.resourceId = resourceID
                val subscription: Subscription = Subscription()
                subscription.snippet = subscriptionSnippet
                val subscribe: YouTube.Subscriptions.Insert =
                    youTubeService!!.subscriptions().insert(listOf("snippet", "contentDetails"), subscription)
                result = subscribe.execute()
            } catch (e: java.lang.Exception) {
                lastError = e
                cancel(true)
                e.printStackTrace()
            }
            return result
        }

        /**
         * An exception that escapes subscribeChannel cancels the task without setting lastError,
         * so onCancelled falls through to the generic error toast.
         */
        override fun doInBackground(vararg params: Void?): Subscription? {
            return try {
                subscribeChannel()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                cancel(true)
                null
            }
        }

        /**
         * Runs on the main thread before doInBackground, so the progress view is visible while the
         * insert runs.
         */
        override fun onPreExecute() {
            progressController?.show()
        }

        /**
         * Runs only when the task was not cancelled. A subscription with an id is reported to the
         * backend. Any other result shows the already-subscribed message.
         */
        override fun onPostExecute(subscription: Subscription?) {
            progressController?.hide()
            binding.backButton.isEnabled = true
            try {
                if (subscription != null && subscription.id != null) {
                    subscribeYoutubeChannel()
                } else {
                    AppUtils.showShortToast(
                        requireContext(),
                        getString(R.string.already_subscribed)
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Hides progress and re-enables the banner before the isAdded check. The toast and
         * activity-start steps after it need an attached fragment. An authorization error launches
         * its recovery screen under REQUEST_AUTHORIZATION, and onActivityResult then retries
         * startSubscribe when the user approves.
         */
        override fun onCancelled() {
            progressController?.hide()
            binding.backButton.isEnabled = true
            if (!isAdded) return
            if (lastError != null) {
                val error = lastError
                if (error is GooglePlayServicesAvailabilityIOException) {
                    showPlayServicesError(error.connectionStatusCode)
                } else if (error is UserRecoverableAuthIOException) {
                    startActivityForResult(
                        error.intent, REQUEST_AUTHORIZATION
                    )
                } else {
                    AppUtils.showShortToast(requireContext(), getString(R.string.error))
                }
            } else {
                AppUtils.showShortToast(requireContext(), getString(R.string.error))
            }
        }
    }

    /**
     * When the fragment has no context, resultCode is null and nothing is shown.
     */
    private fun checkPlayServices() {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = context?.let { availability.isGooglePlayServicesAvailable(it) }

        if (resultCode != null) {
            if (availability.isUserResolvableError(resultCode)) {
                showPlayServicesError(resultCode)
            }
        }
    }

    /**
     * Each click first clears the background of the previously selected row, moves
     * selectedConstraintLayout to its own row, logs a named analytics event, then opens the next
     * screen. The background changes in these listeners therefore depend on
     * selectedConstraintLayout always pointing at a row, which is why it gets a default here.
     */
    private fun setupQuestionButtons() { // 1. Set default selected layout
        selectedConstraintLayout = binding.question1Layout
        // 2. Question 1 Button

        binding.question1Button.setOnClickListener {
            selectedConstraintLayout.background = null
            selectedConstraintLayout = binding.question1Layout
            selectedConstraintLayout.setBackgroundResource(R.drawable.background_lightyellow_stroke_tweleve_yellow)
            selectedConstraintLayout.background = null
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(requireContext())
            mFirebaseAnalytics.logEvent("aapka_sawaal_button", null)


            // For example, a total of "3" opens the submitted-response screen, while "0" or null
            // (before any member home reply) opens the ask screen.
            if (totalAskedQuestions != null && totalAskedQuestions != "0") {
                val intent = Intent(
                    context,
                    QuestionSubmittedResponseActivity::class.java
                )
                startActivity(intent)
            } else {
                val intent = Intent(
                    context,
                    SansathapakQuestionActivity::class.java
                )
                startActivity(intent)
            }
        }
        // 3. Suggestion Button

        binding.suggest1Button.setOnClickListener {
            selectedConstraintLayout.background = null
            selectedConstraintLayout = binding.suggest1Layout
            selectedConstraintLayout.setBackgroundResource(R.drawable.background_lightyellow_stroke_tweleve_yellow)
            selectedConstraintLayout.background = null
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(requireContext())
            mFirebaseAnalytics.logEvent("aapka_sujhaav_button", null)


            // The same rule as the question button, applied to totalSuggested: a non-null value
            // other than "0" opens the suggested list, and otherwise the suggestion form opens.
            if (totalSuggested != null && totalSuggested != "0") {
                val intent = Intent(
                    activity, JSSuggestedActivity::class.java
                )
                startActivity(intent)
            } else {
                val intent = Intent(
                    context,
                    JSSuggestionActivity::class.java
                )
                startActivity(intent)
            }
        }
        // 4. Vote Button

        binding.vote1Button.setOnClickListener {
            selectedConstraintLayout.background = null
            selectedConstraintLayout = binding.vote1Layout
            selectedConstraintLayout
                .setBackgroundResource(R.drawable.background_lightyellow_stroke_tweleve_yellow)

            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(requireContext())
            mFirebaseAnalytics.logEvent("aapka_vote_button", null)


            val intent = Intent(
                activity, VoteActivity::class
                    .java
            )
            startActivity(intent)
            selectedConstraintLayout.background = null
        }
    }

    /**
     * Each banner is loaded, made visible and given its click target only when its carousel is
     * present. A null carousel leaves that banner as the layout defines it.
     */
    private fun setupCarouselBanners(
        voteCarousel: Carousel?,
        pkLiveCarousel: Carousel?
    ) {
        if (voteCarousel != null) {
            Picasso.get().load(voteCarousel.home_image)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit().transform(RoundedCornersTransform(16, 0))
                .into(binding.voteBanner)
            binding.voteBanner.visibility = View.VISIBLE
            binding.voteBanner.setOnClickListener { v: View? ->
                val intent = Intent(
                    activity, VoteActivity::class
                        .java
                )
                startActivity(intent)
            }
        }
        if (pkLiveCarousel != null) {
            Picasso.get().load(pkLiveCarousel.home_image)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit().transform(RoundedCornersTransform(16, 0))
                .into(binding.askBanner)
            binding.askBanner.visibility = View.VISIBLE
            binding.askBanner.setOnClickListener { v: View? ->
                val mFirebaseAnalytics =
                    FirebaseAnalytics.getInstance(
                        requireContext()
                    )
                mFirebaseAnalytics.logEvent("pk_sawaal_banner", null)


                val intent = Intent(
                    activity,
                    PKAskQuestionActivity::class.java
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Called when a banner in the slider is clicked.
     */
    override fun BannerItemClick(carousels: ArrayList<Carousel>?, position: Int) {
        PrefsManager.getInstance().putString(
            requireContext(),
            "0",
            PrefsManager.KEY_SESSION_OUT_NO
        )
        val desiredCarouselPosition: Int = binding.imageSlid.getCurrentPagePosition()
        val url: String? = carousels?.get(desiredCarouselPosition)?.home_image_url
        if (url != null) {
            var uri: Uri = Uri.parse(url)
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                uri = Uri.parse("http://$uri")
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Passing the fragment to getErrorDialog sends the dialog's result back to this fragment's
     * onActivityResult under REQUEST_GOOGLE_PLAY_SERVICES. When no dialog is returned, nothing is
     * shown.
     */
    fun showPlayServicesError(resultCode: Int) {
        val availability = GoogleApiAvailability.getInstance()
        val dialog = availability.getErrorDialog(
            this, resultCode, REQUEST_GOOGLE_PLAY_SERVICES
        )
        dialog?.show()
    }

    /**
     * Each handled code is a step of the subscribe flow. On success it calls startSubscribe again,
     * which then passes the gate that sent the user away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_GOOGLE_PLAY_SERVICES -> if (resultCode != Activity.RESULT_OK) {
                AppUtils.showShortToast(
                    context,
                    "This app requires Google Play Services. Please install " + "Google Play Services on your device and relaunch this app."
                )
            } else {
                startSubscribe()
            }

            // Storing the picked account name on the credential is what lets the next
            // startSubscribe pass the account gate. A cancelled picker or missing extras end the
            // flow silently.
            REQUEST_ACCOUNT_PICKER -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                if (accountName != null) {
                    credential!!.selectedAccountName = accountName
                    startSubscribe()
                }
            }

            REQUEST_AUTHORIZATION -> if (resultCode == Activity.RESULT_OK) {
                startSubscribe()
            }
        }
    }


    // --- Lifecycle Methods ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        credential = GoogleAccountCredential.usingOAuth2(
            activity, listOf(
                *YOUTUBE_SCOPES
            )
        )
            .setBackOff(ExponentialBackOff())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sansathapak_sadasya,
            container,
            false
        )
        return binding.root
    }

    /**
     * Hides the progress view and shows the same generic error for every request code, so profile,
     * member home and subscribe failures cannot be told apart on screen.
     */
    override fun onError(errorBody: String?, code: Int, message: String?) {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onFailure() {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(requireContext(), getString(R.string.error))
    }

    /**
     * Granting GET_ACCOUNTS calls startSubscribe directly. That call still finds no account and
     * reaches requestAccountPermission, which now opens the picker. A denial is handed to
     * EasyPermissions, which reports it to onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) { // Only for REQUEST_PERMISSION_GET_ACCOUNTS
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_PERMISSION_GET_ACCOUNTS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted, retry the subscription
                    startSubscribe()
                } else {
                    // Denied, let the permission helper dispatch the callbacks
                    EasyPermissions.onRequestPermissionsResult(
                        requestCode, permissions, grantResults, this
                    )
                }
            }
        }
    }

    /**
     * Only the profile is refreshed on each resume. Member home data is fetched only from
     * setupHeaderText when the view is created.
     */
    override fun onResume() {
        super.onResume()
        fetchUserType()
    }

    /**
     * Dispatches on the request code passed to enqueue. Each branch parses the body with Gson and
     * treats status 200 as success. Codes other than the three handled here are ignored.
     */
    override fun onSuccess(statusCode: Int, responseBody: String?, requestCode: Int) {
        // Check which request this is for


        if (requestCode == REQUEST_CODE_USER_TYPE) {
            val successResponse =
                Gson().fromJson(responseBody, UserProfileModel::class.java)
            // Only the preferences are updated on success. The header and layouts are not rebuilt,
            // so a changed member flag is used the next time setupHeaderText runs.
            if (successResponse.status == 200) {
                binding.pb.visibility = View.GONE
                val userData: ResultUserProfile? = successResponse.data
                // When the field is absent, an empty text is kept here and saved under
                // JS_MEMBER_DRIVE_LINK.
                js_member_form_url = userData?.js_member_form_url ?: ""
                PrefsManager.getInstance().putString(
                    context,
                    PrefsManager.KEY_USER_TYPE_LEGACY,
                    userData?.user_type
                )
                PrefsManager.getInstance().putString(
                    context,
                    PrefsManager.KEY_IS_JS_MEMBER,
                    userData?.is_js_member
                )
                PrefsManager.getInstance().putString(
                    context,
                    PrefsManager.KEY_IS_YC_MEMBER,
                    userData?.is_yc_member
                )
                PrefsManager.getInstance().putString(
                    context,
                    "user_id",
                    userData?.user_id
                )
                PrefsManager.getInstance().putString(
                    context,
                    PrefsManager.JS_MEMBER_DRIVE_LINK,
                    js_member_form_url
                )
            } else {
                binding.pb.visibility = View.GONE
                AppUtils.showShortToast(context, getString(R.string.error))
            }
        }
        else if (requestCode == REQUEST_CODE_JS_MEMBER_HOME) {
            val responseModel =
                Gson().fromJson(responseBody, JSMemberResponse::class.java)
            if (responseModel.status == 200) {
                binding.pb.visibility = View.GONE
                binding.memberLayout.visibility = View.VISIBLE
                binding.joinLayout.visibility = View.GONE
                PrefsManager.getInstance().putString(
                    context,
                    PrefsManager.KEY_JS_MEMBER_ID,
                    responseModel.data?.js_member_id
                )
                // Only the exact text "0" hides the count badge. Any other value, including a
                // missing one, shows it with that value as its text.
                if (responseModel.data?.total_response_count != "0") {

                    binding.responseCount.visibility = View.VISIBLE
                    binding.responseCount.text = responseModel.data?.total_response_count
                } else {
                    binding.responseCount.visibility = View.GONE
                    binding.responseCount.background = null
                }
                totalAskedQuestions = responseModel.data?.total_asked_questions
                totalSuggested = responseModel.data?.total_suggested
                // The fields are assigned before the setup calls below because setupSlider,
                // setupYoutubeBanner and setupImageList read them, and the question buttons read
                // the totals later, when clicked.
                carousels = responseModel.data?.carousel as ArrayList<Carousel>?
                images = responseModel.data?.images as ArrayList<Image>?
                youtubeSubscribe = responseModel.data?.youtube_subscribe

                setupSlider(carousels, binding.imageSlid)
                setupYoutubeBanner()
                setupCarouselBanners(
                    responseModel.data?.vote_carousel,
                    responseModel.data?.pkLive_carousel
                )
                setupImageList()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                binding.pb.visibility = View.GONE
                AppUtils.showShortToast(context, getString(R.string.error))
            }
        }

        else if (requestCode == REQUEST_CODE_SUBSCRIBE) {
            val apiResponse =
                Gson().fromJson(responseBody, JSMemberResponse::class.java)
            // A non-200 status shows the backend's own message instead of the generic error used
            // by the other branches.
            if (apiResponse.status == 200) {
                binding.pb.visibility = View.GONE
                showSubscribedDialog()
            } else {
                binding.pb.visibility = View.GONE
                AppUtils.showShortToast(
                    requireContext(),
                    apiResponse.message
                )
            }
        }
    }

    /**
     * The saved form URL is restored before setupHeaderText installs the join link.
     * setupQuestionButtons runs first so that selectedConstraintLayout is assigned before any
     * click can happen. progressController is created last, which is still before any subscribe
     * task can run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (PrefsManager.getInstance()
                .getString(
                    context,
                    PrefsManager.JS_MEMBER_DRIVE_LINK
                ) != null
        ) {
            js_member_form_url =
                PrefsManager.getInstance().getString(
                    context,
                    PrefsManager.JS_MEMBER_DRIVE_LINK
                )
        }
        setupQuestionButtons()
        setupHeaderText()
        progressController =
            ProgressController(binding.pb)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Checks/requests the GET_ACCOUNTS permission before account selection.
     */
    @AfterPermissionGranted(REQUEST_PERMISSION_GET_ACCOUNTS)
    private fun requestAccountPermission() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.GET_ACCOUNTS
            )
        ) {
            startActivityForResult(
                credential!!.newChooseAccountIntent(), REQUEST_ACCOUNT_PICKER
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                "This app needs to access your Google account (via Contacts).",
                REQUEST_PERMISSION_GET_ACCOUNTS,
                Manifest.permission.GET_ACCOUNTS
            )
        }
    }

    /**
     * Calls requestAccountPermission again, which now has the permission and opens the account
     * picker.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>?) {
        // Permission has been granted, proceed with account selection
        requestAccountPermission()
    }

    /**
     * Only shows a message. The subscribe flow stops until the banner is clicked again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>?) {
        AppUtils.showShortToast(context, "This app needs to access your Google account (via Contacts).")
    }

    override fun getScreenName(): String =
        "SansathapakSadasyaFragment"

    /**
     * Request codes 1000–1003 for the Google account, authorization, Play Services and permission
     * flows, and the OAuth scopes that onCreate spreads into the credential.
     */
    companion object {
        private const val REQUEST_ACCOUNT_PICKER = 1000
        private const val REQUEST_AUTHORIZATION = 1001
        private const val REQUEST_GOOGLE_PLAY_SERVICES = 1002
        private const val REQUEST_PERMISSION_GET_ACCOUNTS = 1003

        private val YOUTUBE_SCOPES = arrayOf(
            YouTubeScopes.YOUTUBE_READONLY,
            YouTubeScopes.YOUTUBE,
            "https://www.googleapis.com/auth/youtube.force-ssl"
        )
    }
}
