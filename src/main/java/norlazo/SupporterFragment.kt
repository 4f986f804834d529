/*
 * Shows a supporter page loaded from the app's backend: banners, an image list, a one-time member
 * popup and a YouTube subscribe icon. onViewCreated calls loadSupporterPage, whose response comes
 * back in onSuccess under homePageRequestCode and fills the carousel, subscribe and image fields
 * before the views are built from them. A tap on the subscribe icon runs trySubscribe, which
 * checks Play Services, a chosen Google account and the network before SubscribeTask inserts the
 * subscription through the YouTube Data API. A successful insert then reports to the backend with
 * subscribeChannel, whose own response shows the subscribed popup. Activity results and permission
 * callbacks call trySubscribe again, so after the user resolves one check the flow goes on to the
 * next.
 */
package norlazo

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ShareImageAdapter
import api.ApiClient2
import api.RequestManager
import base.BaseFragment
import callbacks.ApiCallback
import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.model.ResourceId
import com.google.api.services.youtube.model.Subscription
import com.google.api.services.youtube.model.SubscriptionSnippet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.new_login.WebViewActivity
import com.pk.connect.models.new_login.Carousel
import com.pk.connect.models.new_login.Image
import com.pk.connect.models.new_login.JSMemberResponse
import com.pk.connect.models.new_login.YoutubeSubscribe
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import app.common.PrefsManager
import app.common.RoundedCornersTransform
import app.binding.ListDetailBinding
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Backend responses arrive through ApiCallback, and permission outcomes from EasyPermissions
 * arrive through PermissionCallbacks.
 */
class SupporterFragment : BaseFragment(), ApiCallback, PermissionCallbacks {
    private lateinit var binding: ListDetailBinding
    private var credential: GoogleAccountCredential? = null
    private var progressController: ProgressController? = null
    /**
     * Replaced wholesale by the home page response, so it becomes null when the response has no
     * image list.
     */
    private var images: ArrayList<Image>? = ArrayList()
    private var subscribeTask: SubscribeTask? = null

    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell which flow is
     * returning, so they must stay distinct.
     */
    private val REQUEST_GOOGLE_PLAY_SERVICES = 1002
    private val REQUEST_CHOOSE_ACCOUNT = 1000
    private val REQUEST_AUTHORIZATION = 1001

    private var voteCarousel: Carousel? = null
    private var jsCarousel: Carousel? = null
    private var youtubeSubscribe: YoutubeSubscribe? = null

    /**
     * Request codes handed to RequestManager; onSuccess checks them to tell the home page response
     * from the subscribe response.
     */
    private val homePageRequestCode = 702
    private val subscribeRequestCode = 705

    companion object {
        private const val RC_PERM = 1003
        /**
         * OAuth scopes the credential in onCreate asks for; they cover the write access that
         * subscriptions.insert needs.
         */
        private val SCOPES = arrayOf(
            "https://www.googleapis.com/auth/youtube.readonly",
            "https://www.googleapis.com/auth/youtube",
            "https://www.googleapis.com/auth/youtube.force-ssl"
        )
    }

    private fun isPlayServicesAvailable(): Boolean {
        // With no attached context the code stays null, which never equals SUCCESS, so the result
        // is false.
        val code = context?.let { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) }
        return code == ConnectionResult.SUCCESS
    }

    private fun showSupporterPopup(caraouselData: Carousel?){
        // The popup is skipped only when the stored value is exactly "1"; a missing or different
        // value shows it.
        val opened = PrefsManager.getInstance().getString(requireContext(), PrefsManager.KEY_IS_JS_MEMBER) == "1"

        if(!opened){
            val dialog = Dialog(requireActivity())
            dialog.setContentView(LayoutInflater.from(requireActivity()).inflate(R.layout.supporter_popup, null))
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Picasso.get().load(caraouselData?.home_image)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit()
                .transform(RoundedCornersTransform(16, 0))
                .into(dialog.findViewById<ImageView>(R.id.image))
            // The dialog can't be cancelled, so only the image tap or the cross button closes it.
            dialog.setCancelable(false)
            dialog.show()

            dialog.findViewById<AppCompatImageView>(R.id.image).setOnClickListener {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("URL_EXTRA", caraouselData?.home_image_url)
                intent.putExtra("TITLE_EXTRA", "न.प. संस्थापक सदस्य फॉर्म")
                startActivity(intent)
                dialog.dismiss()
            }
            dialog.findViewById<ImageView>(R.id.imgCross).setOnClickListener{
                dialog.dismiss()
            }
        }

    }


    private fun showSubscribedPopup(){
        // Hides the subscribe icon so the user cannot start a second subscription from this
        // screen.
        binding.iconView.visibility = View.GONE

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        dialog.setCancelable(false)
        val btnOk = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val tvSuccess = dialog.findViewById<TextView>(R.id.tvSuccess)
        val tvSuccessMessage = dialog.findViewById<TextView>(R.id.tvSuccessMessage)
        val btnCustomPopup = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val gifImageView = dialog.findViewById<ImageView>(R.id.gif)

        tvSuccessMessage?.setText("आपने सब्सक्राइब कर लिया")

        if (gifImageView != null) {
            Glide.with(this)
                .load(R.drawable.green_gif_success)
                .into(gifImageView)
        }

        // Create a new thread
       Thread {
            // Log the event
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            // The dialog is not cancelable, so after logging the event this thread closes it by
            // itself after 3000 ms.
            firebaseAnalytics.logEvent("YOUTUBE_SUBSCRIBED", null)

            // Sleep for 3 seconds
            Thread.sleep(3000)

            // Dismiss the dialog when done
            dialog.dismiss()
        }.start() // Start the thread
    }



    private fun subscribeChannel(){
        binding.pb.visibility = View.VISIBLE
        // The progress bar is shown first and hidden again when there is no network, so no request
        // is sent offline.
        if (!AppUtils.isNetworkConnected(context)) {
            binding.pb.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
            return
        }
        val apiInterface = ApiClient2.create(
            context,
            ApiInterface::class.java)
        // yc_id comes from the home page response, so this call depends on that response having
        // been handled first.
        val call = apiInterface.addSubscriber(youtubeSubscribe?.yc_id)
        RequestManager.getInstance().enqueue(
            context, call,
            this, subscribeRequestCode
        )
    }

    /**
     * The icon shows only when an image URL exists and is_subscribed is 0; any other case,
     * including a null youtubeSubscribe or is_subscribed of 1, reaches the GONE line below.
     */
    private fun updateSubscribeView(){
        if(youtubeSubscribe?.image != null){
            if(youtubeSubscribe?.is_subscribed == 0){
                binding.iconView.visibility = View.VISIBLE
                Picasso.get().load(youtubeSubscribe?.image)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .fit()
                    .transform(RoundedCornersTransform(16, 0))
                    .into(binding.iconView)

                if(youtubeSubscribe?.is_subscribed == 0){
                    binding.iconView.setOnClickListener {
                        // The icon is disabled before trySubscribe to block double taps. If a task
                        // was started, its status is RUNNING once execute returns, so the icon
                        // stays disabled until onPostExecute or onCancelled turns it back on. If a
                        // check failed first, the icon is enabled again at once.
                        binding.iconView.setEnabled(false)
                        trySubscribe()
                        binding.iconView.setEnabled(subscribeTask?.status != AsyncTask.Status.RUNNING)
                    }
                }
                return
            }
        }
        binding.iconView.visibility = View.GONE
    }

    private fun showPlayServicesErrorIfNeeded() {
        val availability = GoogleApiAvailability.getInstance()
        val code = context?.let { availability.isGooglePlayServicesAvailable(it) }
        // Only codes the user can resolve get a dialog; any other failure code shows nothing.
        if (code != null && availability.isUserResolvableError(code)) {
            showPlayServicesErrorDialog(code)
        }
    }

    /**
     * Once GET_ACCOUNTS is granted, the permissions library
     * calls chooseAccount again, so the account picker opens without a second tap.
     */
    @AfterPermissionGranted(RC_PERM)
    private fun chooseAccount() {
        // credential is non-null only after onCreate has run, which happens before any tap can get
        // here.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.GET_ACCOUNTS)) {
            // start the activity to choose an account
            startActivityForResult(credential!!.newChooseAccountIntent(), REQUEST_CHOOSE_ACCOUNT)
        } else {
            EasyPermissions.requestPermissions(
                this, "This app needs to access your Google account (via Contacts).", RC_PERM, Manifest.permission.GET_ACCOUNTS
            )
        }
    }

    /**
     * The checks run in a fixed order and each failure returns without starting a task. For
     * example, with no account chosen, chooseAccount runs, and the REQUEST_CHOOSE_ACCOUNT result
     * stores the name and calls back in here, which then goes on to the network check.
     */
    private fun trySubscribe() {
        if (!isPlayServicesAvailable()) {
            showPlayServicesErrorIfNeeded()
        } else if (credential!!.selectedAccountName == null) {
            chooseAccount()
        } else if (!isNetworkConnected()) {
            AppUtils.showShortToast(requireContext(), getString(R.string.no_internet))
        } else {
            // A new task is built on every attempt because an AsyncTask instance can only be
            // executed once.
            subscribeTask = SubscribeTask(credential!!)
            subscribeTask?.execute()
        }
    }

    private fun loadSupporterPage() {
        binding.pb.visibility = View.VISIBLE
        if (!AppUtils.isNetworkConnected(context)) {
            binding.pb.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
            return
        }

        val apiInterface =
            ApiClient2.create(
                context,
                ApiInterface::class.java
            )

        // The response returns to onSuccess under homePageRequestCode.
        val call = apiInterface.getsupporterHomePage()
        RequestManager.getInstance().enqueue(
            context, call,
            this, homePageRequestCode
        )
    }

    private fun setupRecyclerView(){
        // The adapter is built only when both the image list and the activity exist; otherwise the
        // list gets a null adapter.
        binding.recyclerList.adapter = images?.let {
            activity?.let { it1 ->
                ShareImageAdapter(it1, it)
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerList.layoutManager = linearLayoutManager
    }

    private fun setupBanners(){
        Picasso.get().load(voteCarousel?.home_image)
            .placeholder(R.drawable.empty_image_placeholder)
            .error(R.drawable.empty_image_placeholder)
            .transform(RoundedCornersTransform(16, 0))
            .into(binding.imageView)
        // The banner image and the content layout open the same page but log different analytics
        // events, so taps on each can be counted apart. When the carousel or its URL is null, only
        // the event is logged.
        binding.imageView.setOnClickListener {
            val ctx = requireContext()
            val firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
            firebaseAnalytics.logEvent("donation_banner", null)
            voteCarousel?.let {
                if(it.home_image_url != null){
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("URL_EXTRA", it.home_image_url)
                    intent.putExtra("TITLE_EXTRA", "नव प्रगति को सहयोग करें")
                    startActivity(intent)
                }
            }
        }
        binding.contentLayout.setOnClickListener {
            val ctx = requireContext()
            val firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
            firebaseAnalytics.logEvent("donation_button", null)
            voteCarousel?.let {
                if (it.home_image_url != null) {
                    Uri.parse(it.home_image_url)
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("URL_EXTRA", it.home_image_url)
                    intent.putExtra("TITLE_EXTRA", "नव प्रगति को सहयोग करें")

                    startActivity(intent)
                }
            }
        }
    }

    private fun isNetworkConnected(): Boolean {
        // Connected only when there is an active network and it reports itself connected; no
        // active network gives false.
        val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       val view =  DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_supporter, container, false)
        // Every later view access goes through binding, so it must be set here before any other
        // method runs.
        binding = view as ListDetailBinding
        return  view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before progressController exists; the controller is only used by
        // SubscribeTask, which can't start until the page has loaded and the icon has been tapped.
        loadSupporterPage()
        progressController = ProgressController(binding.pb)
    }

    override fun onSuccess(resultCode: Int, responseBody: String?, requestCode: Int) {
        if(requestCode == homePageRequestCode) {
            val getResponse = Gson().fromJson(responseBody, JSMemberResponse::class.java)
            // Only status 200 builds the page; any other status leaves the progress bar showing
            // and the scroll view hidden.
            if (getResponse.status != null && getResponse.status == 200) {
                binding.pb.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                voteCarousel = getResponse.data?.vote_carousel
                jsCarousel = getResponse.data?.js_carousel
                youtubeSubscribe = getResponse.data?.youtube_subscribe
                // The fields must be set before the view updates below, since each of them reads
                // these fields rather than the response.
                images = getResponse.data?.images as ArrayList<Image>?
                updateSubscribeView()
                showSupporterPopup(jsCarousel)

                setupRecyclerView()
                setupBanners()
                binding.recyclerList.adapter?.notifyDataSetChanged()
            }
        }
        else if(requestCode == subscribeRequestCode){
            val getResponse = Gson().fromJson(responseBody, JSMemberResponse::class.java)
            // On a non-200 status the server's own message is shown and the subscribed popup is
            // not.
            if (getResponse.status == null || getResponse.status != 200) {
                binding.pb.visibility = View.GONE
                AppUtils.showShortToast(requireContext(), getResponse.message)
                return
            }
            binding.pb.visibility = View.GONE
            showSubscribedPopup()
        }
    }

    /**
     * Both failure paths handle either request code the same way: they hide the progress bar and
     * show a generic error.
     */
    override fun onFailure() {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onError(errorMessage: String?, errorCode: Int, subCode: String?) {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    /**
     * getErrorDialog can return null, in which case nothing is shown; the user's result comes back
     * to onActivityResult under REQUEST_GOOGLE_PLAY_SERVICES.
     */
    fun showPlayServicesErrorDialog(connectionStatusCode: Int) {
        val play =
            GoogleApiAvailability.getInstance()
        val dialog =
            play.getErrorDialog(this, connectionStatusCode, REQUEST_GOOGLE_PLAY_SERVICES)
        dialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every successful branch calls trySubscribe again, so the user does not have to tap the
        // icon a second time.
        when (requestCode) {
            REQUEST_GOOGLE_PLAY_SERVICES -> {
                if (resultCode != Activity.RESULT_OK) {
                    AppUtils.showShortToast(
                        context,
                        "This app requires Google Play Services. Please install " + "Google Play Services on your device and relaunch this app."
                    )
                } else {
                    trySubscribe()
                }
            }
            REQUEST_CHOOSE_ACCOUNT -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    val accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    if (accountName != null) {
                        // Saved under the same "accountName" key that onCreate reads, so the
                        // chosen account is kept across restarts.
                        val settings = activity?.getPreferences(Context.MODE_PRIVATE)
                        val editor = settings?.edit()
                        editor?.putString("accountName", accountName)
                        editor?.apply()
                        // Setting it on the credential lets the next trySubscribe get past the
                        // account check.
                        credential!!.selectedAccountName = accountName
                        trySubscribe()
                    }
                }
            }
            // Reached after the user grants the consent screen started from
            // SubscribeTask.onCancelled.
            REQUEST_AUTHORIZATION -> if (resultCode == Activity.RESULT_OK) {

                trySubscribe()
            }
        }
    }

    override fun getScreenName(): String {
        return "SupporterFragment"
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == RC_PERM){

            // If the grant arrives here, the subscription is retried directly. Any other outcome,
            // including an empty result array from an interrupted request, goes to
            // EasyPermissions to report.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                trySubscribe()
            }else{
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            }
        }
    }

    /**
     * EasyPermissions calls this only from the non-granted branch above, so a single grant doesn't
     * start the retry twice from that method.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        trySubscribe()
    }

    /**
     * After a denial nothing happens; the icon was already re-enabled because no task is running.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * An inner class, so it can read youtubeSubscribe, binding and progressController and start
     * activities on the fragment.
     */
    private inner class SubscribeTask(mCredential: GoogleAccountCredential) :
        AsyncTask<Void?, Void?, Subscription?>() {
        private var youTube: YouTube? = null
        private var error: Exception? = null
        /**
         * Shadows the fragment's credential; this task uses only the credential it was constructed
         * with.
         */
        private val credential: GoogleAccountCredential

        override fun doInBackground(vararg params: Void?): Subscription? {
            try {
                return insertSubscription()
            } catch (e: Exception) {
                e.printStackTrace()
                // cancel(true) makes AsyncTask run onCancelled instead of onPostExecute once this
                // returns.
                cancel(true)
            }
            return null
        }

        init {
            credential = mCredential
            try {
                val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
                val jsonFactory = JacksonFactory.getDefaultInstance()
                if (credential.selectedAccountName != null && credential.selectedAccountName!!.length > 0) {
                }
                // If building fails, youTube stays null, and insertSubscription's youTube!! then
                // throws. That exception is caught and stored, and the task ends in onCancelled
                // with the generic error toast.
                youTube = YouTube.Builder(transport, jsonFactory, credential).setApplicationName(
                    this@SupporterFragment.getString(
                        R.string.app_name
                    )
                ).build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun insertSubscription(): Subscription? {
            var subscription: Subscription? = null
            try {
                // Define a resourceId that identifies the channel being subscribed to.
                val resourceId = ResourceId()
                // The channel comes from the home page response; a null youtubeSubscribe sends a
                // null channel id.
                resourceId.channelId = youtubeSubscribe?.channel_id
                resourceId.kind = "youtube#channel"

                // Set fields included in the subscription snippet.
                val snippet = SubscriptionSnippet()
                snippet.resourceId = resourceId

                // Construct the request body.
                val requestBody = Subscription()
                requestBody.snippet = snippet

                // Call the API's youtube.subscriptions.insert method to add the subscription to the specified channel.
                val subscriptionInsert = youTube!!.subscriptions()
                    .insert(listOf("snippet", "contentDetails"), requestBody)
                // A blocking network call, which is why it runs in doInBackground.
                subscription = subscriptionInsert.execute()
            } catch (e: Exception) {
                // The exception is stored so onCancelled can choose a recovery path based on its
                // type.
                error = e
                cancel(true)
                e.printStackTrace()
            }
            return subscription
        }

        override fun onPreExecute() {
            progressController?.show()
        }

        /**
         * onPostExecute runs only if no exception was raised, so the else branch means the call
         * returned without a subscription id.
         */
        override fun onPostExecute(output: Subscription?) {
            progressController?.hide()
            binding.iconView.setEnabled(true)
            try {
                if (output != null && output.id != null) {
                    // Only a subscription confirmed by YouTube is reported to the backend.
                    subscribeChannel()
                } else {
                    AppUtils.showShortToast(
                        requireContext(),
                        this@SupporterFragment.getString(R.string.already_subscribed)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancelled() {
            progressController?.hide()
            binding.iconView.setEnabled(true)
            // The isAdded check comes before requireContext and startActivityForResult, which need
            // the fragment to be attached.
            if (!isAdded) return
            if (error != null) {
                // A Play Services problem shows the resolution dialog, and a missing consent opens
                // the consent screen whose result retries under REQUEST_AUTHORIZATION. Any other
                // error, or none stored, shows the generic error.
                if (error is GooglePlayServicesAvailabilityIOException) {
                    showPlayServicesErrorDialog((error as GooglePlayServicesAvailabilityIOException).connectionStatusCode)
                } else if (error is UserRecoverableAuthIOException) {
                    startActivityForResult(
                        (error as UserRecoverableAuthIOException).intent,
                        REQUEST_AUTHORIZATION
                    )
                } else {
                    AppUtils.showShortToast(
                        requireContext(),
                        this@SupporterFragment.getString(R.string.error)
                    )
                }
            } else {
                AppUtils.showShortToast(
                    requireContext(),
                    this@SupporterFragment.getString(R.string.error)
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any view exists, because chooseAccount and trySubscribe dereference
        // it with !!.
        credential =  GoogleAccountCredential.usingOAuth2(activity, SCOPES.toList())
            .setBackOff(ExponentialBackOff())
        // Restores the account saved in onActivityResult, so a returning user skips the account
        // picker.
        credential?.selectedAccountName = activity?.getPreferences(Context.MODE_PRIVATE)?.getString("accountName", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Toggles the same progress bar that the backend requests use, so the task and those requests
     * share one indicator.
     */
    private class ProgressController(private val progressBar: ProgressBar) {

        fun show() {
            progressBar.visibility = View.VISIBLE
        }

        fun hide() {
            progressBar.visibility = View.GONE
        }
    }
}
