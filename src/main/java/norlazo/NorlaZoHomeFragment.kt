/*
 * Shows a member home screen loaded from the app's server, lets the user subscribe to a YouTube
 * channel through the YouTube Data API, and then reports that subscription back to the server.
 * Data flows from loadNorlaZoHome through RequestManager into onSuccess, which keeps the
 * youtubeSubscribe details and hands the page data to bindHomeData. bindHomeData fills the views,
 * saves values to PrefsManager and wires the click listeners. A subscribe click runs the checks in
 * trySubscribe, and each check can detour through a Play Services dialog, the account picker or a
 * permission request, then re-enter trySubscribe from onActivityResult or
 * onRequestPermissionsResult. SubscribeTask inserts the subscription off the main thread, and on
 * success addSubscriber posts it to the server, whose reply ends in a timed success dialog.
 */
package norlazo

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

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
import com.pk.connect.activities.new_login.PKPathshalaHomeActivity
import com.pk.connect.activities.new_login.NorlaZoActivity
import com.pk.connect.models.new_login.JSMemberResponse
import com.pk.connect.models.new_login.YCHomePageData
import com.pk.connect.models.new_login.YCHomePageModel
import com.pk.connect.models.new_login.YoutubeSubscribe
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso

import app.binding.NestedDetailsBinding

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import base.BaseFragment
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager
import app.common.PrefsManager
import app.common.RoundedCornersTransform

import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Acts as the ApiCallback for both of its server requests, telling them apart by request code, and
 * as the EasyPermissions callback for the account permission request.
 */
class NorlaZoHomeFragment : BaseFragment(), ApiCallback, PermissionCallbacks {

    /**
     * Assigned in onCreateView, so any method that touches views must run after that point.
     */
    private lateinit var binding: NestedDetailsBinding
    /**
     * Subscription details from the last successful home page response; it stays null until
     * onSuccess handles code 702, and subscribeIfNeeded and insertSubscription read it.
     */
    private var youtubeSubscribe: YoutubeSubscribe? = null
    /**
     * Built in onCreate with all YOUTUBE_SCOPES; trySubscribe and chooseAccount dereference it
     * with !!, so it must be set before any click can reach them.
     */
    private var credential: GoogleAccountCredential? = null
    /**
     * Null until onViewCreated creates it, which is why SubscribeTask calls it through ?. .
     */
    private var progressController: ProgressController? = null
    /**
     * Passed to RequestManager with the home page request, so onSuccess can match the reply to
     * 702.
     */
    private val statusRequestCode = 702
    /**
     * Passed with the addSubscriber request, so onSuccess routes that reply to the
     * JSMemberResponse branch.
     */
    private val subscribeRequestCode = 705
    companion object {

        /**
         * OAuth scopes requested together for the YouTube credential; inserting a subscription
         * needs write access, not just the read-only scope.
         */
        private val YOUTUBE_SCOPES = arrayOf("https://www.googleapis.com/auth/youtube.readonly",
            "https://www.googleapis.com/auth/youtube",
            "https://www.googleapis.com/auth/youtube.force-ssl")

    }

    override fun getScreenName(): String = "NorlaZoHomeFragment"
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the home page request; the reply arrives later through onSuccess, onError or
        // onFailure.
        loadNorlaZoHome()
        // Created after the request is queued, which works because the request is answered
        // asynchronously.
        progressController = ProgressController(binding.pb)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ExponentialBackOff makes the credential retry token fetches with growing delays instead
        // of failing at once.
        credential = GoogleAccountCredential.usingOAuth2(
            activity, listOf(*YOUTUBE_SCOPES)
        ).setBackOff(ExponentialBackOff())
        // Restores the account chosen earlier, using the same "accountName" key that
        // onActivityResult writes for code 1000; if none was saved, the name is null and
        // trySubscribe will open the account picker.
        credential?.selectedAccountName = activity?.getPreferences(Context.MODE_PRIVATE)?.getString("accountName", null)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youth_club_home, container, false)
        return binding.root
    }

    /**
     * Shows the progress bar before the network check, so both branches must hide it again: the
     * offline branch does so here, and the online branch does so in onSuccess, onError or
     * onFailure.
     */
    private fun loadNorlaZoHome() {
        binding.pb.visibility = View.VISIBLE

        if (AppUtils.isNetworkConnected(requireContext())) {
            val request = ApiClient2.create(requireContext(), ApiInterface::class.java)
            // Built from the ApiInterface proxy made by ApiClient2; RequestManager runs the call
            // and reports back to this fragment with statusRequestCode.
            val requestCall = request.getycMemberHomePage()
            RequestManager.getInstance()
                .enqueue(context, requestCall, this, statusRequestCode)
        } else {
            binding.pb.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    private fun bindHomeData(model_yc: YCHomePageData?) {
        // Each label is written only when its value is non-null, so a missing uid or district
        // leaves the layout's existing text in place.
        model_yc?.member_card?.ycm_uid?.let { binding.labelText2.text = "YC Id - "+model_yc.member_card?.ycm_uid }
        model_yc?.member_card?.ycm_district?.let { binding.labelText3.text = "Location - "+model_yc.member_card?.ycm_district+" Bihar" }

        // Unlike the labels above, this is assigned even when null, which clears the text.
        binding.levelText.text = model_yc?.yc_level

        // Both images use the same placeholder for loading and error, and fit() sizes the image to
        // the target view's measured bounds.
        Picasso.get()
            .load(model_yc?.yc_icon)
            .placeholder(R.drawable.empty_image_placeholder)
            .error(R.drawable.empty_image_placeholder)
            .fit() // Resize to fit the ImageView
            .transform(RoundedCornersTransform(16, 0)) // Custom transform for rounded corners
            .into(binding.imageView1)



        // Only the first entry of images is used for the home image.
        Picasso.get()
            .load(model_yc?.images?.get(0)?.home_image)
            .placeholder(R.drawable.empty_image_placeholder)
            .error(R.drawable.empty_image_placeholder)
            .fit() // Resize to fit the ImageView
            .transform(RoundedCornersTransform(16, 0)) // Custom transform for rounded corners

            .into(binding.imageView4)



        // Saves district, uid and panchayat name so other screens can read them from PrefsManager;
        // null values are passed straight through to putString.
        PrefsManager.getInstance().putString(requireContext(), "district", model_yc?.member_card?.ycm_district)
        PrefsManager.getInstance().putString(requireContext(),PrefsManager.KEY_YC_UID, model_yc?.member_card?.ycm_uid)
        val panchayat_name = model_yc?.member_card?.ycm_panchayat
        PrefsManager.getInstance().putString(requireContext(), "panchayat_name", panchayat_name)


        // Listeners are attached only after data arrives, so the clickable views do nothing until
        // the first successful load.
        setClickListeners(model_yc)
    }


    /**
     * Uses the older activeNetworkInfo check, so it reports false when the active network exists
     * but is not connected.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Returns false when the fragment has no context, because connectionStatusCode is then null.
     */
    private fun isPlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = context?.let {
            googleApiAvailability
                .isGooglePlayServicesAvailable(
                    it
                )
        }
        return connectionStatusCode != null && connectionStatusCode == ConnectionResult.SUCCESS
    }

    /**
     * Attempt to subscribe. If Google Play Services is missing or out of date,
     * prompt the user to resolve it first. If Google account is missing,
     * request it first. If network is not connected, cancel. Otherwise
     * subscribe.
     */
    private fun trySubscribe() {
        // The checks run in this order because each later step depends on the earlier one: the
        // credential needs Play Services, and the API call needs an account. Each branch that
        // opens a dialog or picker resumes here from onActivityResult or
        // onRequestPermissionsResult.
        if (!isPlayServicesAvailable()) {
            checkPlayServices()
        } else if (credential!!.selectedAccountName == null) {
            chooseAccount()
        } else if (!isNetworkConnected()) {
            AppUtils.showShortToast(requireContext(), getString(R.string.no_internet))
        } else {
            // A new task is created each time, because an AsyncTask instance can be executed only
            // once.
            SubscribeTask(credential!!).execute()
        }
    }


    /**
     * Check that Google Play services APK is installed and up to date.
     */
    private fun checkPlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = context?.let { googleApiAvailability.isGooglePlayServicesAvailable(it) }
        // Errors the user cannot resolve produce no dialog at all, so trySubscribe then ends
        // silently.
        if (connectionStatusCode != null && googleApiAvailability.isUserResolvableError(connectionStatusCode)) {
            showPlayServicesErrorDialog(connectionStatusCode)
        }
    }



    /**
     * Subscribes to the channel through the YouTube Data API. If the request
     * fails, the task is cancelled and the user is shown what to do.
     */
    private inner class SubscribeTask(mCredential: GoogleAccountCredential) :
        AsyncTask<Void, Void, Subscription?>() {
        /**
         * Stays null if building the client in init throws, and insertSubscription then fails on
         * youTube!!, which its catch turns into a cancel.
         */
        private var youTube: YouTube? = null
        private val credential: GoogleAccountCredential
        /**
         * Set by insertSubscription before it cancels the task, so onCancelled can choose how to
         * recover.
         */
        private var lastException: Exception? = null

        /**
         * Runs on the background thread. Any exception, including auth and Play Services errors
         * thrown during execute(), is stored and then cancels the task, so AsyncTask calls
         * onCancelled instead of onPostExecute.
         */
        private fun insertSubscription(): Subscription? {
            var subscription: Subscription? = null
            try {

                val resourceId = ResourceId()
                // The channel comes from the server's youtubeSubscribe data; if that data is null,
                // the channel id is null too.
                resourceId.channelId = youtubeSubscribe?.channel_id
                resourceId.kind = "youtube#channel"

                val subscriptionSnippet = SubscriptionSnippet()
                subscriptionSnippet.resourceId = resourceId

                val requestData = Subscription()
                requestData.snippet = subscriptionSnippet

                // Asks for both the snippet and contentDetails parts of the new subscription in
                // the response.
                val subscriptionInsertRequest =
                    youTube!!.subscriptions().insert(listOf("snippet", "contentDetails"), requestData)

                // The network call; it blocks, which is why it runs in doInBackground.
                subscription = subscriptionInsertRequest.execute()
            } catch (e: Exception) {
                lastException = e
                cancel(true)
                e.printStackTrace()
            }
            return subscription
        }

        /**
         * Builds the YouTube client when the task is constructed, on the calling thread; both
         * branches build the same client.
         */
        init {
            credential = mCredential

            try {
                val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
                val jsonFactory = JacksonFactory.getDefaultInstance()
                youTube = if (mCredential.selectedAccountName != null && mCredential.selectedAccountName
                        .length > 0
                ) {
                    YouTube.Builder(
                        transport, jsonFactory, mCredential
                    ).setApplicationName(getString(R.string.app_name))
                        .build()
                } else {
                    YouTube.Builder(
                        transport, jsonFactory, mCredential
                    ).setApplicationName(getString(R.string.app_name))
                        .build()
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }

        /**
         * Background task to call YouTube Data API.
         *
         * @param params no parameters needed for this task.
         */
        override fun doInBackground(vararg params: Void): Subscription? {
            // Second safety net around insertSubscription, which already catches its own
            // exceptions, so this catch rarely runs.
            return try {

                insertSubscription()
            } catch (e: Exception) {
                e.printStackTrace()
                cancel(true)
                null
            }
        }

        override fun onPreExecute() {
            progressController?.show()
        }

        /**
         * Runs on the main thread only when the task was not cancelled. A returned subscription
         * with an id means the insert succeeded, which triggers addSubscriber; otherwise the user
         * is told the channel is already subscribed.
         */
        override fun onPostExecute(subscription: Subscription?) {
            progressController?.hide()
            try {
                if (subscription != null && subscription.id != null) {
                    addSubscriber()
                } else {
                    AppUtils.showShortToast(
                        requireContext(),
                        getString(R.string.already_subscribed)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Runs instead of onPostExecute whenever cancel(true) was called in the background.
         */
        override fun onCancelled() {
            progressController?.hide()
            // Returns early when the fragment is detached, because the code below needs
            // requireContext and startActivityForResult.
            if (!isAdded) return
            if (lastException != null) {
                // Play Services errors show the resolution dialog under code 1002. Auth errors
                // launch the consent screen under code 1001, and onActivityResult retries
                // trySubscribe for both codes on success.
                if (lastException is GooglePlayServicesAvailabilityIOException) {
                    showPlayServicesErrorDialog((lastException as GooglePlayServicesAvailabilityIOException)
                        .connectionStatusCode)
                } else if (lastException is UserRecoverableAuthIOException) {
                    // 1001: authorization request
                    startActivityForResult(
                        (lastException as UserRecoverableAuthIOException).intent,
                        1001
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
     * Called when an activity launched here (specifically, AccountPicker
     * and authorization) exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     *
     * @param requestCode code indicating which activity result is incoming.
     * @param resultCode  code indicating the result of the incoming
     * activity result.
     * @param data        Intent (containing result data) returned by incoming
     * activity result.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // Each request code is the one used when its screen was started: 1002 by
        // showPlayServicesErrorDialog, 1000 by chooseAccount, and 1001 by onCancelled.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Play Services error dialog
            1002 -> if (resultCode != Activity.RESULT_OK) {
                AppUtils.showShortToast(
                    context, (
                        "This app requires Google Play Services. Please install " +
                                "Google Play Services on your device and relaunch this app.")
                )
            } else {
                trySubscribe()
            }

            // Account picker
            1000 -> if (resultCode == Activity.RESULT_OK && data != null &&
                data.extras != null
            ) {
                // Persists the picked account before retrying, so later launches restore it in
                // onCreate and skip the picker.
                val accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                if (accountName != null) {
                    val settings = activity?.getPreferences(Context.MODE_PRIVATE)
                    val editor = settings?.edit()
                    editor?.putString("accountName", accountName)
                    editor?.apply()
                    // With an account set, the retry passes the account check in trySubscribe and
                    // moves on to the network check.
                    credential!!.setSelectedAccountName(accountName)
                    trySubscribe()
                }
            }
            // Authorization
            1001 -> if (resultCode == Activity.RESULT_OK) {
                trySubscribe()
            }
        }
    }

    /**
     * Respond to requests for permissions at runtime for API 23 and above.
     *
     * @param requestCode  The request code passed in requestPermissions(
     * android.app.Activity, String, int, String[])
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either PERMISSION_GRANTED or PERMISSION_DENIED. Never null.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1003 is the code chooseAccount uses for the GET_ACCOUNTS request. Only the first grant
        // result is checked, because only that one permission is requested.
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                trySubscribe()
            } else {
                // Denials are forwarded to EasyPermissions, which reports them through
                // onPermissionsDenied below.
                EasyPermissions.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults, this@NorlaZoHomeFragment
                )
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>?) {

    }

    /**
     * Called by EasyPermissions for a denied request; it shows the same rationale text that
     * chooseAccount gives.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>?) {
        AppUtils.showShortToast(context, "This app needs to access your Google account (via Contacts).")
    }

    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     *
     * @param connectionStatusCode code describing the presence (or lack of)
     * Google Play Services on this device.
     */
    fun showPlayServicesErrorDialog(connectionStatusCode: Int) {
        // The dialog is tied to this fragment, so its result comes back to onActivityResult as
        // 1002; getErrorDialog can return null, hence the safe call.
        val dialog = GoogleApiAvailability.getInstance().getErrorDialog(
            this@NorlaZoHomeFragment, connectionStatusCode,
            1002
        )
        dialog?.show()
    }


    /**
     * Starts an activity in Google Play Services so the user can pick an
     * account.
     */
    @AfterPermissionGranted(1003)
    private fun chooseAccount() {
        // Without GET_ACCOUNTS, the account chooser is not opened; the permission is requested
        // first under code 1003.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.GET_ACCOUNTS)) {
            // Start a dialog from which the user can choose an account
            startActivityForResult(
                credential!!.newChooseAccountIntent(),
                1000
            )
        } else {
            // Request the GET_ACCOUNTS permission via a user dialog
            EasyPermissions.requestPermissions(
                this, "This app needs to access your Google account (via Contacts).",
                1003,
                Manifest.permission.GET_ACCOUNTS
            )
        }
    }

    /**
     * The view argument is not read; the click is handed straight to subscribeIfNeeded.
     */
    private fun onSubscribeClicked(fragment: NorlaZoHomeFragment, it: android.view.View) {
        fragment.subscribeIfNeeded()
    }

    /**
     * Maps each clickable view to its action: imageView3 and imageView4 open app screens,
     * titleText opens the page from fb_page_id, detailText starts the subscribe flow, and
     * subtitleText and rootLayout open the two group links.
     */
    private fun setClickListeners(youth_home: YCHomePageData?) {
        binding.imageView3.setOnClickListener {
            openPathshalaHome(this, it)
        }
        binding.imageView4.setOnClickListener {
            openNorlaZo(this, it)
        }

        binding.titleText.setOnClickListener {
            openFacebookPage(youth_home, this, it)
        }



        binding.detailText.setOnClickListener {
            onSubscribeClicked(this, it)
        }

        binding.subtitleText.setOnClickListener {
            openWhatsAppGroup(youth_home, this, it)
        }

        binding.rootLayout.setOnClickListener {
            openJsWhatsAppGroup(youth_home, this, it)
        }

    }

    private fun openFacebookPage(youth_home: YCHomePageData?, fragment: NorlaZoHomeFragment, it: android.view.View) {
        val urlPage = "https://www.facebook.com/" + youth_home?.fb_page_id
        val fbIntent = fragment.requireActivity().packageManager.getLaunchIntentForPackage("com.facebook.katana")
        if (fbIntent != null) {
            fbIntent.action = Intent.ACTION_VIEW
            fbIntent.data = Uri.parse("fb://facewebmodal/f?href=$urlPage")
            fragment.startActivity(fbIntent)
        } else {
            // Without the app, the plain web URL goes to whatever handles ACTION_VIEW, usually a
            // browser.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlPage)))
        }
    }

    /**
     * Wraps the shared progress bar so SubscribeTask can show and hide it without touching the
     * binding directly.
     */
    private class ProgressController(private val progressBar: ProgressBar) {
        fun show() {
            progressBar.visibility = View.VISIBLE
        }

        fun hide() {
            progressBar.visibility = View.GONE
        }

    }

    private fun subscribeIfNeeded() {
        // Subscribing starts only when the server sent subscription details with an image and
        // is_subscribed equal to 0. Any other value, or a missing youtubeSubscribe, shows the
        // already-subscribed toast.
        if (youtubeSubscribe?.image != null && youtubeSubscribe?.is_subscribed == 0)
            trySubscribe()
        else
            AppUtils.showShortToast(context, "already subscribed")
    }

    /**
     * Reports a completed YouTube subscription to the app's server under subscribeRequestCode;
     * onSuccess then shows the success dialog when the reply status is 200.
     */
    private fun addSubscriber() {
        binding.pb.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(context)) {
            val request = ApiClient2.create(context, ApiInterface::class.java)
            // Sends the yc_id from youtubeSubscribe; it is null if the home page reply carried no
            // subscription details.
            val requestCall = request.addSubscriber(youtubeSubscribe?.yc_id)
            RequestManager.getInstance()
                .enqueue(context, requestCall, this, subscribeRequestCode)
        } else {
            // The offline branch leaves the progress bar, shown above, visible.
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }


    /**
     * The HTTP-level success arrives here, but the JSON body carries its own status, and only 200
     * counts as success; other values show the body's message.
     */
    override fun onSuccess(code: Int, body: String?, requestCode: Int) {
        if (requestCode == statusRequestCode) {
            // Gson maps the raw body onto YCHomePageModel.
            val responseBody = Gson().fromJson(body, YCHomePageModel::class.java)
            if (responseBody.status == 200) {
                binding.pb.visibility = View.GONE
                // The content scroll view is shown only after a successful load, so a failed load
                // leaves it hidden.
                binding.scrollView.visibility = View.VISIBLE
                PrefsManager.getInstance().putString(context, PrefsManager.KEY_YC_CONTACT_US_COUNT, responseBody.data?.yc_contact_uc_count)
                // Stored before bindHomeData, so the subscribe listener wired there sees current
                // data.
                youtubeSubscribe = responseBody.data?.youtube_subscribe
                bindHomeData(responseBody.data)
            } else {
                binding.pb.visibility = View.GONE
                AppUtils.showShortToast(requireContext(), responseBody.message) }
        } else if (requestCode == subscribeRequestCode) {
            // The subscribe reply is parsed as JSMemberResponse, which is a different model from
            // the home page reply.
            val responseBody = Gson().fromJson(body, JSMemberResponse::class.java)
            if (responseBody.status == 200) {
                binding.pb.visibility = View.GONE

                showSuccessDialog()
            } else {
                binding.pb.visibility = View.GONE

                AppUtils.showShortToast(requireContext(), responseBody.message)
            }
        }
    }

    /**
     * Shows a non-cancelable confirmation dialog with a success animation, then closes it after
     * three seconds.
     */
    private fun showSuccessDialog() {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        dialog.setCancelable(false)

        // This and okButton look up the same btnCustomPopup view, and neither is given a listener
        // here.
        val customPopupTitle = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val tvSuccess = dialog.findViewById<TextView>(R.id.tvSuccess)
        val tvSuccessMessage = dialog.findViewById<TextView>(R.id.tvSuccessMessage)
        if (tvSuccessMessage != null) {
            // Sets the success message text in the dialog.
            tvSuccessMessage.text = "आपने सब्सक्राइब कर लिया"
        }

        val okButton = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val gifView = dialog.findViewById<ImageView>(R.id.gif)
        if (gifView != null) {
            // Glide is used here because it can play the animated success drawable; the Picasso
            // calls above load only still images.
            Glide.with(this).load(R.drawable.green_gif_success).into(gifView)
        }

        // A separate thread logs the YOUTUBE_SUBSCRIBED analytics event and waits 3000 ms, so the
        // sleep does not block the UI thread, before it dismisses the dialog.
        Thread {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("YOUTUBE_SUBSCRIBED", null)
            Thread.sleep(3000)
            dialog.dismiss()
        }.start()

    }

    /**
     * Handles both requests the same way: it hides the progress bar and shows a generic error. The
     * request code and error body are not used.
     */
    override fun onError(message: String?, requestCode: Int, errBody: String?) {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))

    }

    /**
     * Same handling as onError, for calls that failed without a server response.
     */
    override fun onFailure() {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }


    /**
     * Does nothing when wa_group_link is null. resolveActivity checks that some installed app can
     * open the link before startActivity is called, because starting an intent with no handler
     * would throw.
     */
    private fun openWhatsAppGroup(youth_home: YCHomePageData?, fragment: NorlaZoHomeFragment, it: android.view.View) {
        if(youth_home?.wa_group_link != null) {
            var uri = Uri.parse(youth_home.wa_group_link)
            var sendIntent = Intent(Intent.ACTION_VIEW, uri)
            if (uri == null ||sendIntent.resolveActivity(fragment.requireContext().packageManager) == null) {
                Toast.makeText(fragment.requireContext(),"WhatsApp is not installed",Toast.LENGTH_SHORT).show()
            } else {
                fragment.startActivity(sendIntent)
            }
        }
    }

    /**
     * Same flow as openWhatsAppGroup, but it reads js_wa_group_link and is wired to rootLayout.
     */
    private fun openJsWhatsAppGroup(youth_home: YCHomePageData?, fragment: NorlaZoHomeFragment, it: android.view.View) {
        if(youth_home?.js_wa_group_link != null) {
            var uri = Uri.parse(youth_home.js_wa_group_link)
            var sendIntent = Intent(Intent.ACTION_VIEW, uri)
            if (uri == null ||sendIntent.resolveActivity(fragment.requireContext().packageManager) == null) {
                Toast.makeText(fragment.requireContext(),"WhatsApp is not installed",Toast.LENGTH_SHORT).show()
            } else {
                fragment.startActivity(sendIntent)
            }
        }
    }

    /**
     * Opens PKPathshalaHomeActivity through an explicit intent; the view argument is not used.
     */
    private fun openPathshalaHome(fragment: NorlaZoHomeFragment, it: android.view.View) {
        fragment.startActivity(Intent(fragment.requireActivity(), PKPathshalaHomeActivity::class.java))
    }

    /**
     * Opens NorlaZoActivity through an explicit intent from the imageView4 click.
     */
    private fun openNorlaZo(fragment: NorlaZoHomeFragment, it: android.view.View) {
        fragment.startActivity(Intent(fragment.requireActivity(), NorlaZoActivity::class.java))
    }

}
